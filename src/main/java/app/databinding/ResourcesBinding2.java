/*
 * Abstract binding with a single public Resources variable; its constructor forwards everything to
 * ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

public abstract class ResourcesBinding2 extends androidx.databinding.ViewDataBinding {
    public ResourcesBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    // variables
    public Resources resources;

}
