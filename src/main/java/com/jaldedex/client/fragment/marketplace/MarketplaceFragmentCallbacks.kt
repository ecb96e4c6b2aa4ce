/*
 * Consumes results for the marketplace screen by kind. A tapped category becomes the selected
 * category and opens search. A dialog wrapper is filled for the unverified-email case. A seller
 * application token is formatted into a URL and opened. A tapped listing is stored and opened in
 * its details screen. Any other kind treats p1 as a Notification and refetches the user.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.NavGraphMarketplaceArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.MarketplaceListing

class MarketplaceFragmentCallbacks(private val fragment: MarketplaceFragment, private val kind: Int) :
        (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    val category = p1 as Category

                    mainViewModel.selectedCategory setValueUnlessEqual category
                    marketplaceViewModel.searchingListings setValueUnlessEqual true
                    navigate(R.id.action_marketplace_fragment_to_marketplace_search_listings_fragment)
                }
                1 -> {
                    val wrapper = p1 as SimpleDialogFragment.Wrapper

                    wrapper.imageDrawable = getDrawable(R.drawable.bg_chat_avatar)
                    wrapper.text1 = s(R.string.marketplace_seller_application_not_verified)
                    wrapper.button1Text = s(R.string.brokers_select)
                    wrapper.button2Text = s(R.string.close)
                    // The first button reuses MarketplaceClickListener2 kind 7, which opens the
                    // review listing screen and sets requestVerifiedReward.
                    wrapper.button1OnClickListener = MarketplaceClickListener2(this, 7)
                }
                2 -> {
                    val token = p1 as String

                    requestUriBrowser(f(R.string.url_seller_application, token))
                }
                3 -> {
                    val listing = p1 as MarketplaceListing

                    // The listing is stored in the view model before navigating. It is also
                    // passed, with its id, in the navigation arguments.
                    marketplaceViewModel.listing.value = listing
                    navigate(
                            R.id.action_marketplace_fragment_to_listing_details_fragment,
                            NavGraphMarketplaceArgs(listing.id, listing).toBundle()
                    )
                }
                else -> {
                    // The cast only checks the type; a non-Notification argument throws before
                    // fetchMe runs.
                    p1 as Notification

                    mainViewModel.fetchMe(false)
                }
            }
        }
        return Unit
    }
}
