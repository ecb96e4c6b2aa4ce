package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no state. It only forwards the constructor arguments to ViewDataBinding.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(
            View root,
            int localFieldCount,
            Object bindingComponent
    ) {
        super(root, localFieldCount, bindingComponent);
    }
}
