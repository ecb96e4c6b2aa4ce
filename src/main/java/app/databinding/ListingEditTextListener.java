/*
 * Two-way binding callback that copies edited text from a listing edit layout back into the
 * marketplace view model. The id fixed at construction picks the field: 0 copies descriptionEdit
 * into the description LiveData, and any other id copies conditionInput into the title LiveData.
 * Each branch walks from binding to fragment to view model to LiveData, and a null at any step
 * drops the update without error.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.jaldedex.client.fragment.marketplace.ListingEditFragment;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;

public final class ListingEditTextListener implements InverseBindingListener {
    public final int callbackId;
    public final ListingEditBinding2 binding;

    public ListingEditTextListener(ListingEditBinding2 binding, int number) {
        this.callbackId = number;
        this.binding = binding;
    }

    @Override
    public final void onChange() {

        switch(this.callbackId) {
            case 0:
                final String descriptionEdit = TextViewBindingAdapter.getTextString(binding.descriptionEdit);
                ListingEditFragment fragment0 = binding.listingEditFragment;
                if(fragment0 != null) {
                    MarketplaceViewModel marketplaceViewModel0 = fragment0.getMarketplaceViewModel();
                    if(marketplaceViewModel0 != null) {
                        MutableLiveData description = marketplaceViewModel0.getDescription();
                        if(description != null) {
                            // setValue is MutableLiveData's main-thread setter, so onChange must
                            // run on the main thread.
                            description.setValue(descriptionEdit);
                        }
                    }
                }

                // The return keeps case 0 from falling through into the title update.
                return;

            default:
                // Any id other than 0 lands here; for example, id 1 and id 5 both write
                // conditionInput to title.
                final String conditionInput = TextViewBindingAdapter.getTextString(binding.conditionInput);
                ListingEditFragment fragment2 = binding.listingEditFragment;
                if(fragment2 != null) {
                    MarketplaceViewModel marketplaceViewModel2 = fragment2.getMarketplaceViewModel();
                    if(marketplaceViewModel2 != null) {
                        MutableLiveData title = marketplaceViewModel2.getTitle();
                        if(title != null) {
                            title.setValue(conditionInput);
                        }
                    }
                }
        }

    }
}
