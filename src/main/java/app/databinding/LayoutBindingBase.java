/*
 * Abstract base with no fields; it only forwards its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class LayoutBindingBase extends androidx.databinding.ViewDataBinding {


    public LayoutBindingBase(@androidx.annotation.NonNull View view, int lightCount, Object bindingComponent) {
        super(view, lightCount, bindingComponent);
    }

}
