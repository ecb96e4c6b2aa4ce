/*
 * Abstract binding that holds title and subtitle text, left and right icons, checked and enabled
 * states, an alpha and a click handler, each as a public field with an abstract setter that a
 * subclass implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {
    public boolean checked;

    public String subtitle;

    public Drawable leftIcon;

    public View.OnClickListener clickHandler;

    public Drawable rightIcon;

    public float alpha;

    public String title;

    public boolean enabled;

    public abstract void setLeftIcon(Drawable leftIcon);

    public abstract void setChecked(boolean checked);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setSubtitle(String subtitle);

    public abstract void setRightIcon(Drawable rightIcon);

    public abstract void setAlpha(float alpha);

    public abstract void setTitle(String title);

    public abstract void setEnabled(boolean enabled);

    /**
     * Forwards all three arguments unchanged to ViewDataBinding.
     */
    public EmptyStateBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
