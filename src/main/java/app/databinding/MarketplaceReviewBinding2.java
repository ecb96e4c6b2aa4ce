/*
 * Abstract data-binding base for a marketplace review item. It holds the review, an expand flag,
 * resources and a click listener, and subclasses supply setReview and setResources.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.MarketplaceReview;

public abstract class MarketplaceReviewBinding2 extends androidx.databinding.ViewDataBinding {
  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean expanded;

  public MarketplaceReview review;

  public Resources resources;

  public View.OnClickListener clickListener;

  public MarketplaceReviewBinding2(View root, int localFieldCount, Object lock) {
    super(root, localFieldCount, lock);
  }

  public abstract void setReview(MarketplaceReview review);

  public abstract void setResources(Resources resources);
}
