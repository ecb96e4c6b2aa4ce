/*
 * Holds an untyped item list and resources for a list layout binding; concrete subclasses
 * implement both setters and decide how the fields are filled and rebound.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class BaseListBinding extends ViewDataBinding {
    public List items;
    public Resources resources;

    public BaseListBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setItems(List items);

    public abstract void setResources(Resources resources);
}
