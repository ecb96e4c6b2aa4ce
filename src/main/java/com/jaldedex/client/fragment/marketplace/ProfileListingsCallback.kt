/*
 * Handles callbacks from the profile listings screen, where the action code picks both the
 * behaviour and the type that data must have: a listing, a dialog wrapper, a token string or
 * nothing. The casts do not check the argument against the action, so a mismatched argument throws
 * ClassCastException. The add-listing branch wires the dialog's first button to
 * ProfileListingsClickListener, which continues the flow to email verification.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.NavGraphMarketplaceArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.MarketplaceListing

class ProfileListingsCallback(
    val fragment: ProfileListingsFragment,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (action) {
            ACTION_PROFILE_REFRESHED -> {
                // Clears the parent pager's refresh flag; nothing happens when there is no parent
                // pager or no flag.
                fragment.parentPagerFragment?.run { onRefresh?.set(false) }
            }

            ACTION_PROFILE_LISTINGS_CLICKED -> {
                val listing = data as MarketplaceListing
                // Both the listing's id and the listing object itself go into the navigation
                // arguments for the marketplace graph.
                val bundle = NavGraphMarketplaceArgs(listing.id, listing).toBundle()
                fragment.navigate(R.id.action_nav_graph_main_profile_to_nav_graph_marketplace, bundle)
            }

            ACTION_ADD_LISTING_BUTTON_CLICKED -> {
                data as SimpleDialogFragment.Wrapper
                // The wrapper is filled in place, with an image, one line of text and labels for
                // two buttons. Only the first button gets a click listener here.
                data.imageDrawable = fragment.getDrawable(2131231044)
                data.text1 = fragment.s(2132084527)
                data.button1Text = fragment.s(2132083831)
                data.button2Text = fragment.s(2132083013)
                data.button1OnClickListener = ProfileListingsClickListener(
                    fragment = fragment,
                    action = ProfileListingsClickListener.ACTION_DIALOG_ADD_LISTING_BUTTON_PROCEED_CLICKED
                )
            }

            // ACTION_OPEN_SELLER_APPLICATION and any other action open the link built from the given token.
            else -> {
                fragment.requestUriBrowser(fragment.f(2132084376, data as String))
            }
        }
    }

    companion object {
        const val ACTION_PROFILE_REFRESHED = 0
        const val ACTION_PROFILE_LISTINGS_CLICKED = 1
        const val ACTION_ADD_LISTING_BUTTON_CLICKED = 2
        const val ACTION_OPEN_SELLER_APPLICATION = 3
    }
}
