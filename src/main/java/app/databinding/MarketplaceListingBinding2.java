/*
 * Abstract binding declaring a marketplace listing, a Resources and a click listener as public
 * variables, plus abstract setters for each that subclasses must supply; the constructor only
 * forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.MarketplaceListing;

public abstract class MarketplaceListingBinding2 extends androidx.databinding.ViewDataBinding {
    public MarketplaceListingBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    // variables
    public MarketplaceListing listing;
    public Resources resources;
    public View.OnClickListener clickListener;

    public abstract void setListing(MarketplaceListing listing);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setResources(Resources resources);

}
