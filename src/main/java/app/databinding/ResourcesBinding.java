/*
 * Abstract data-binding base with one public Resources field. Its constructor only forwards its
 * three arguments to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResourcesBinding extends ViewDataBinding {

    public Resources resources;

    public ResourcesBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
