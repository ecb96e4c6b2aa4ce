/*
 * Handles clicks on the my-listings screen: kind 0 navigates up, and any other kind toggles the
 * bookmark of the listing held in the clicked view's tag and then fetches the user's marketplace
 * listings again.
 */
package com.jaldedex.client.fragment.marketplace;

import android.view.View;

import com.jaldedex.common.retrofit.model.MarketplaceListing;

import kotlin.Unit;

public final class MyListingsClickListener implements View.OnClickListener {

    public final int kind;

    public final MyListingsFragment fragment;

    public MyListingsClickListener(MyListingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MarketplaceListing listing;
        switch (this.kind) {
            case 0:
                this.fragment.navigateUp();
                break;
            default:
                // A view whose tag is missing or is not a MarketplaceListing is ignored, so the
                // clicked view must carry its listing as the tag.
                Object tag = view.getTag();
                listing = null;
                if (tag instanceof MarketplaceListing) {
                    listing = (MarketplaceListing) tag;
                }

                if (listing == null) {
                    return;
                }

                // The seller's listings are fetched again afterwards (MyListingsFragmentLambda's kind 3, run here).
                this.fragment.getMarketplaceViewModel().toggleListingBookmark(listing, () -> {
                    // getUserId must return a decimal integer string, otherwise parseInt throws
                    // NumberFormatException inside the callback; the refetch passes false and two
                    // nulls as its other arguments.
                    this.fragment.getProfileViewModel().fetchMarketplaceListings(false, Integer.parseInt(this.fragment.getMainViewModel().getUserId()), null, null);
                    return Unit.INSTANCE;
                });
        }
    }
}
