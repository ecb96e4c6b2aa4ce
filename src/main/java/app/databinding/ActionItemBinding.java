package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an action row with title, subtitle, icon, selected, enabled, visible and click listener
 * variables. Each has an abstract setter for subclasses to implement.
 */
public abstract class ActionItemBinding extends ViewDataBinding {

    public String title;
    public Drawable icon;
    public boolean selected;
    public boolean visible;
    public boolean enabled;
    public View.OnClickListener clickListener;
    public String subtitle;

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setVisible(boolean visible);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSubtitle(String subtitle);

    public abstract void setEnabled(boolean enabled);

    public ActionItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
