/*
 * Abstract ViewDataBinding base whose constructor passes the view, observed-field count and
 * binding component straight to the superclass.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractBinding extends androidx.databinding.ViewDataBinding {
    public AbstractBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
