/*
 * When the framework reports edited text, onChange() reads the chosen field of the listing binding
 * and stores it in a MutableLiveData of the marketplace view model. The binding and the type are
 * fixed at construction. If the fragment, the view model or the LiveData is null, the text is
 * dropped without error.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldedex.client.fragment.marketplace.ListingEditFragment;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;

// Writes text edited in the listing form back to the marketplace view model:
// type 0 updates the SKU, any other type the price.
public final class ListingFieldUpdater implements androidx.databinding.InverseBindingListener {
    /**
     * 0 selects the SKU path; every other value selects the price path.
     */
    public final int type;
    public final ListingEditBinding2 binding;

    public ListingFieldUpdater(ListingEditBinding2 binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (type) {
            case 0:
                {
                    ListingEditBinding2 binding = this.binding;
                    // The text is read before the null checks, so it is fetched even when there is
                    // nowhere to store it.
                    String text = TextViewBindingAdapter.getText(binding.skuEdit);
                    ListingEditFragment listingEditFragment = binding.listingEditFragment;
                    if (listingEditFragment != null) {
                        MarketplaceViewModel marketplaceViewModel = listingEditFragment.getMarketplaceViewModel();
                        if (marketplaceViewModel != null) {
                            androidx.lifecycle.MutableLiveData sku = marketplaceViewModel.getSku();
                            if (sku != null) {
                                // LiveData.setValue must run on the main thread.
                                sku.setValue(text);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Same chain as the SKU branch, reading brandInput, the field that carries the price.
                    ListingEditBinding binding = this.binding;
                    String text = TextViewBindingAdapter.getText(binding.brandInput);
                    ListingEditFragment listingEditFragment = binding.listingEditFragment;
                    if (listingEditFragment != null) {
                        MarketplaceViewModel marketplaceViewModel = listingEditFragment.getMarketplaceViewModel();
                        if (marketplaceViewModel != null) {
                            androidx.lifecycle.MutableLiveData price = marketplaceViewModel.getPrice();
                            if (price != null) {
                                price.setValue(text);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
