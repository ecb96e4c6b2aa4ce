package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.MarketplaceReview;

/**
 * Base of the binding of a marketplace review row (item_marketplace_review); ReviewItemBinding
 * binds it. It holds the variables the layout declares; the listing details screen sets the review
 * and the resources on its included review.
 */
public abstract class MarketplaceReviewItemBinding extends ViewDataBinding {

    public MarketplaceReview review;
    public Boolean expanded;
    public Resources resources;
    public View.OnClickListener clickListener;

    public MarketplaceReviewItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setReview(MarketplaceReview review);

    public abstract void setResources(Resources resources);
}
