/*
 * Routes clicks on the marketplace screen to one action chosen by kind. These cover bookmark
 * toggling for a listing carried in the clicked view's tag, and navigation to the profile, search,
 * location, inbox, review, notice or listing-editor screens. The seller application path branches
 * on the signed-in user's emailVerified. It either fetches a token, whose callback
 * (MarketplaceFragmentCallbacks kind 2) opens a browser, or shows a dialog whose first button
 * comes back here as kind 7.
 */
package com.jaldedex.client.fragment.marketplace

import android.content.Context
import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.getInteger
import com.github.fennoza.android.view.FragmentActionRunner
import com.jaldedex.client.R
import com.jaldedex.client.fragment.chat.MarketplaceInboxesFragmentArgs
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Me

class MarketplaceClickListener2(private val fragment: MarketplaceFragment, private val kind: Int) :
        View.OnClickListener {

    override fun onClick(p0: View) {
        with(fragment) {
            when (kind) {
                0 -> {
                    // A view without a MarketplaceListing tag makes the click a no-op.
                    val listing = p0.tag as? MarketplaceListing ?: return

                    marketplaceViewModel.toggleListingBookmark(
                            listing,
                            FragmentActionRunner(
                                    11,
                                    this,
                                    listing
                            )
                    )
                }
                1 -> {
                    val userId = mainViewModel.userId.toInt()

                    navigate(R.id.action_to_profile, ProfileViewPagerFragmentArgs(userId).toBundle())
                }
                // Both kinds clear searchingListings before opening search. The category path in
                // MarketplaceFragmentCallbacks sets it to true instead.
                2, 3 -> {
                    marketplaceViewModel.searchingListings setValueUnlessEqual false

                    navigate(R.id.action_to_search_listings)
                }
                4 -> navigate(R.id.action_to_listings_with_location)
                5 -> {
                    val amState = mainViewModel.me.value as Me?
                    val leastRecentMessages = when {
                        // A missing user or a null sellerVerified falls back to the non-verified
                        // resource. The chosen integer resource is read with getInteger and passed
                        // to the inbox screen.
                        amState?.sellerVerified ?: false -> R.integer.max_recent_messages_verified
                        else -> R.integer.max_recent_messages
                    }

                    navigate(
                            R.id.action_to_all_inboxes,
                            MarketplaceInboxesFragmentArgs(getInteger(leastRecentMessages)).toBundle()
                    )
                }
                6 -> {
                    val emailVerified = mainViewModel.me.value?.emailVerified ?: false

                    if (emailVerified) {
                        marketplaceViewModel.fetchSellerApplicationToken(
                                callback = MarketplaceFragmentCallbacks(
                                        this,
                                        2
                                )
                        )
                    } else {
                        simpleDialogFragment(MarketplaceFragmentCallbacks(this, 1)).show()
                    }
                }
                7 -> {
                    navigate(R.id.action_to_review_listing)
                    mainViewModel.requestVerifiedReward.value = true
                }
                else -> {
                    val ctx = requireContext()
                    val sharedPrefs = ctx.getSharedPreferences(ctx.packageName, Context.MODE_PRIVATE)

                    // The flag defaults to false, so the notice screen opens instead of the editor
                    // until skippedMarketplaceSellerNotice is stored as true in the package-named
                    // preferences. Nothing here writes it.
                    if (sharedPrefs.getBoolean("skippedMarketplaceSellerNotice", false)) {
                        navigate(R.id.action_to_edit_listing)
                    } else {
                        navigate(R.id.action_to_notice)
                    }
                }
            }
        }
    }
}
