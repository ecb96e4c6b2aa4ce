/*
 * Abstract binding declaring a Resources variable and a raw List variable, with abstract setters
 * for both that subclasses must supply; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import java.util.List;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {
    public ListBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    // variables
    public Resources resources;
    public List list;

    public abstract void setList(List list);

    public abstract void setResources(Resources resources);

}
