/*
 * Base binding for a models screen. It exposes the CoordinatorLayout root and the models
 * RecyclerView, keeps a nullable fragment variable, and reserves two observable field slots in the
 * superclass for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.request.ModelsFragment;

public abstract class ModelsBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout mRoot;
    @NonNull
    public final RecyclerView mModelsList;
    @Nullable
    public ModelsFragment mFragment;

    /**
     * Both views arrive already located by the subclass and are stored as final fields.
     */
    public ModelsBinding(@Nullable final DataBindingComponent component, @NonNull final View view,
    @NonNull
    final CoordinatorLayout root,
    @NonNull
    final RecyclerView modelsList) {
        super(view, 2, component);

        this.mRoot = root;
        this.mModelsList = modelsList;
    }
}
