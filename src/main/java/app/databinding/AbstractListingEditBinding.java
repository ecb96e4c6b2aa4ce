/*
 * Base binding declaring five settable variables and one final FrameLayout reference. The
 * variables are a listing image, a fragment, a collection of images, Resources and a selected
 * index. Its constructor passes zero as the local field count, so no observable fields are
 * tracked, and it keeps the given layout.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.marketplace.ListingEditFragment;
import com.jaldedex.common.retrofit.model.MarketplaceListingImage;

import java.util.AbstractCollection;

public abstract class AbstractListingEditBinding extends ViewDataBinding {
   public final FrameLayout layout;
   public MarketplaceListingImage listingImage;
   public ListingEditFragment listingEditFragment;
   public AbstractCollection images;
   public Resources resources;
   public Integer selectedIndex;

   public AbstractListingEditBinding(DataBindingComponent bindingComponent, View root, FrameLayout layout) {
      super(root, 0, bindingComponent);
      this.layout = layout;
   }
}
