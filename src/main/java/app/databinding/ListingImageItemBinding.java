/*
 * Abstract data-binding base for one listing image item. It holds the image model and Resources as
 * variables, and the subclass supplies the root view and slot count.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.MarketplaceListingImage;

public abstract class ListingImageItemBinding extends androidx.databinding.ViewDataBinding {

    public MarketplaceListingImage mListingImage;
    public Resources mResources;

    public ListingImageItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
