package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the business plan header (layout_business_plan_header);
 * BusinessPlanItemBinding2 binds it. It holds the variables the layout declares; the subclass sets
 * them.
 */
public abstract class BusinessPlanHeaderBinding extends ViewDataBinding {

    public Drawable leadingDrawable;
    public View.OnClickListener clickHandler;
    public String subtitleLine;
    public String subtitleText;
    public String hintText;
    public String buttonText;
    public String badgeText;
    public Drawable trailingDrawable;

    public BusinessPlanHeaderBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setLeadingDrawable(Drawable leadingDrawable);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setSubtitleLine(String subtitleLine);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setHintText(String hintText);

    public abstract void setButtonText(String buttonText);

    public abstract void setBadgeText(String badgeText);

    public abstract void setTrailingDrawable(Drawable trailingDrawable);
}
