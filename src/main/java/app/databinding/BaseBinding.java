package app.databinding;

import android.view.View;

import androidx.databinding.r_2;

/**
 * Adds no state. It only forwards the constructor arguments to r_2.
 */
public abstract class BaseBinding extends r_2 {

    public BaseBinding(
            View root,
            int localFieldCount,
            Object bindingComponent
    ) {
        super(root, localFieldCount, bindingComponent);
    }
}
