/*
 * Abstract binding base for a layout bound to a LegitTag, carrying a selected flag, the tag, a
 * click listener and a label. Subclasses must implement one setter for each of the four.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.LegitTag;

public abstract class LegitTagBinding2 extends ViewDataBinding {
    public Boolean selected;
    public LegitTag legitTag;
    public View.OnClickListener clickListener;
    public String label;

    public abstract void setSelected(Boolean bool);

    public abstract void setLegitTag(LegitTag legitTag);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setLabel(String str);

    public LegitTagBinding2(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
