package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the item_setting layout's binding (ListItemBinding2): the row's variables, each set
 * through its abstract setter. What each shows (ListItemBinding2): subtitleBadge the title,
 * startBadge the value text and text its hint, titleBadge the end label, badge an avatar url,
 * startImage the start icon, endImage the end icon, expandedMargin the arrow's tint (0: default),
 * startBadgeVisible the switch, startBadge2Visible the switch on, gravityStartEnabled no divider
 * (the last row), didSetupChildren the row gone, clickHandler the row's click.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {

    public String titleBadge;
    public String subtitleBadge;
    public String text;
    public boolean gravityStartEnabled;
    public Drawable startImage;
    public View.OnClickListener clickHandler;
    public int expandedMargin;
    public String badge;
    public boolean didSetupChildren;
    public Boolean startBadge2Visible;
    public Boolean startBadgeVisible;
    public String startBadge;
    public Drawable endImage;

    public ItemSettingBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setTitleBadge(String titleBadge);

    public abstract void setSubtitleBadge(String subtitleBadge);

    public abstract void setText(String text);

    public abstract void setGravityStartEnabled(boolean gravityStartEnabled);

    public abstract void setStartImage(Drawable startImage);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setExpandedMargin(int expandedMargin);

    public abstract void setBadge(String badge);

    public abstract void setDidSetupChildren(boolean didSetupChildren);

    public abstract void setStartBadge2Visible(Boolean startBadge2Visible);

    public abstract void setStartBadgeVisible(Boolean startBadgeVisible);

    public abstract void setStartBadge(String startBadge);

    public abstract void setEndImage(Drawable endImage);
}
