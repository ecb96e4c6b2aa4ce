/*
 * Abstract data-binding base for a layout with an enabled flag, a click listener, a title and a
 * subtitle. Subclasses implement the four setters and pass the root view and observed-field count
 * up to the base constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ButtonStateBinding extends androidx.databinding.ViewDataBinding {

    public View.OnClickListener mClickListener;
    public Boolean mEnabled;
    public String mTitle;
    public String mSubtitle;

    public abstract void setEnabled(Boolean enabled);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public ButtonStateBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
