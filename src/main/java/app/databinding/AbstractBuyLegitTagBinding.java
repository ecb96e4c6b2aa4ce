package app.databinding;

import android.content.res.Resources;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;
import com.jaldedex.common.retrofit.model.TagPlan;

/**
 * Base of the binding of the inner tag plan card (item_tag_plan_inner); BuyLegitTagBinding4 binds
 * it. It holds the variables the layout declares; the subclass sets them.
 */
public abstract class AbstractBuyLegitTagBinding extends ViewDataBinding {

    public BuyLegitTagFragment fragment;
    public Integer selectedIndex;
    public TagPlan plan;
    public Resources resources;

    public AbstractBuyLegitTagBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setFragment(BuyLegitTagFragment fragment);

    public abstract void setSelectedIndex(Integer selectedIndex);

    public abstract void setPlan(TagPlan plan);

    public abstract void setResources(Resources resources);
}
