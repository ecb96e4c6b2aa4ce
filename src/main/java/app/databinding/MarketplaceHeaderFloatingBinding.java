/*
 * Abstract binding for the floating marketplace header. MarketplaceHeaderBinding includes it and
 * passes it a MarketplaceFragment through setFragment, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.marketplace.MarketplaceFragment;

public abstract class MarketplaceHeaderFloatingBinding extends androidx.databinding.ViewDataBinding {
    public MarketplaceFragment mFragment;

    public abstract void setFragment(MarketplaceFragment marketplaceFragment);

    public MarketplaceHeaderFloatingBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
