/*
 * Base binding for a lottery share screen. It keeps the CoordinatorLayout root and a nullable
 * fragment variable, and reserves two observable field slots through the superclass constructor
 * for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jaldedex.client.fragment.home.LotteryShareFragment;

public abstract class LotteryShareBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout mRoot;
    @Nullable
    public LotteryShareFragment mFragment;

    public LotteryShareBinding(@Nullable final DataBindingComponent component, @NonNull final View view,
    @NonNull
    final CoordinatorLayout root) {
        super(view, 2, component);

        this.mRoot = root;
    }
}
