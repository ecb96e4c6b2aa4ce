/*
 * Base binding for a configurable list row: icons, tint, title, subtitle, label, value, hint,
 * divider and arrow flags, click handler, enabled and checked states sit in public fields, each
 * paired with an abstract setter that a concrete subclass must implement.
 */
package binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutListItemBinding extends ViewDataBinding {

    public Drawable iconStart;

    public boolean showDivider;

    public View.OnClickListener onClick;

    public String title;

    public boolean showArrow;

    /**
     * enabled and checked are boxed Booleans, so unlike showDivider and showArrow they can also be
     * null, a third state besides true and false.
     */
    public Boolean enabled;

    public Boolean checked;

    public Drawable iconEnd;

    public String subtitle;

    public int iconTint;

    public String label;

    public String value;

    public String hint;

    public abstract void setIconStart(Drawable drawable);

    public abstract void setIconEnd(Drawable drawable);

    public abstract void setIconTint(int tint);

    public abstract void setShowDivider(boolean show);

    public abstract void setTitle(String str);

    public abstract void setShowArrow(boolean show);

    public abstract void setOnClick(View.OnClickListener onClickListener);

    public abstract void setSubtitle(String str);

    public abstract void setLabel(String str);

    public abstract void setValue(String str);

    public abstract void setHint(String str);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setChecked(Boolean checked);

    public LayoutListItemBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
