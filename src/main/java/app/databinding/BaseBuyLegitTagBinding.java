/*
 * Declares the variable slots a buy-tag layout binding carries (fragment, plan, selected index and
 * resources) as public fields. Each setter is left abstract, so a concrete subclass decides how a
 * new value is stored and when views rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;
import com.jaldedex.common.retrofit.model.TagPlan;

public abstract class BaseBuyLegitTagBinding extends ViewDataBinding {
    public BuyLegitTagFragment mFragment;
    public TagPlan mPlan;
    /**
     * Boxed Integer rather than int, so this field can hold null.
     */
    public Integer mSelectedIndex;
    public Resources mResources;

    public BaseBuyLegitTagBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setFragment(BuyLegitTagFragment fragment);

    public abstract void setPlan(TagPlan plan);

    public abstract void setSelectedIndex(Integer selectedIndex);

    public abstract void setResources(Resources resources);
}
