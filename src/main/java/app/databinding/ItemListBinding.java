/*
 * Abstract data-binding base for a layout bound to a raw List of items and to Resources.
 * Subclasses must implement both setters, and construction goes straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class ItemListBinding extends ViewDataBinding {
    public List items;
    public Resources resources;

    public abstract void setItems(List list);

    public abstract void setResources(Resources resources);

    public ItemListBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
