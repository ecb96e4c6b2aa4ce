/*
 * Holds the variables for an enterprise program item layout, an item model and the Resources used
 * with it, and leaves the binding work to a concrete subclass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.EnterpriseProgramItem;

public abstract class EnterpriseProgramItemBinding extends ViewDataBinding {

    @Nullable
    public EnterpriseProgramItem mItem;
    @Nullable
    public Resources mResources;

    public EnterpriseProgramItemBinding(@NonNull final View view, int localFieldCount, @Nullable final Object object) {
        super(view, localFieldCount, object);
    }
}
