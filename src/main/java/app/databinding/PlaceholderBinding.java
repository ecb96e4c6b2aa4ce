/*
 * Abstract binding with no variables or views that only forwards its constructor arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public PlaceholderBinding(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }
}
