/*
 * Clears one validation error on the listing edit fragment whenever the matching form field
 * changes, with kind choosing the field: 0 title, 1 currency, 2 price, 3 condition, 4 category and
 * any other value brand.
 */
package com.jaldedex.client.fragment.marketplace;

import androidx.lifecycle.Observer;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;

public final class ListingFieldResetObserver implements Observer {

    public final int kind;

    public final ListingEditFragment fragment;

    public ListingFieldResetObserver(ListingEditFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case casts the new value to its field's type before clearing; a value of another
        // type throws ClassCastException, while null passes the cast. The error is reset to the
        // empty string, not to null.
        switch (kind) {
            case 0:
                String title = (String) value;
                fragment.titleError.set("");
                break;
            case 1:
                StripeCurrency currency = (StripeCurrency) value;
                fragment.currencyError.set("");
                break;
            case 2:
                String price = (String) value;
                fragment.priceError.set("");
                break;
            case 3:
                MarketplaceListingCondition condition = (MarketplaceListingCondition) value;
                fragment.conditionError.set("");
                break;
            case 4:
                Category category = (Category) value;
                fragment.categoryError.set("");
                break;
            default:
                Brand brand = (Brand) value;
                fragment.brandError.set("");
        }
    }
}
