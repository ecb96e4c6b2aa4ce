/*
 * Routes taps on the listing details screen to a bottom sheet, a confirmation dialog, a navigation
 * to another destination, or a marketplace or profile view model operation. Each listener holds
 * one fixed action code from construction, and onClick switches on it, so one class serves many
 * controls. Most branches read the loaded listing from marketplaceViewModel.listing and do nothing
 * while it is null. View model operations get callbacks that either refresh the listing in place
 * or dismiss the actions sheet and leave the screen.
 */
package com.jaldedex.client.fragment.marketplace

import android.content.Context
import android.content.Intent
import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.NavGraphChatArgs
import com.jaldedex.client.NavGraphRequestArgs
import com.jaldedex.client.R
import androidx.core.os.bundleOf
import com.jaldedex.common.retrofit.model.Request
import zendesk.support.request.RequestActivity

/**
 * Each action code is one control on the listing screen. The number passed to
 * ListingDetailsDialogLambda picks the follow-up behaviour there.
 */
class ListingDetailsClickListener(
    val fragment: ListingDetailsFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * The view argument is never read, so callers may pass null. Any action code above 19 falls
     * into the else branch, the verified-only message path.
     */
    override fun onClick(view: View?) {
        when (action) {
            // make an offer, only with a verified e-mail
            0 -> {
                // Comparing with true makes a user that is not loaded yet count as unverified, so
                // the dialog path runs instead of the offer sheet.
                if (fragment.mainViewModel.me.value?.emailVerified == true) {
                    fragment.offerBottomSheet.show()
                } else {
                    fragment.simpleDialogFragment(ListingDetailsDialogLambda(fragment, 2)).show()
                }
            }
            1 -> {
                // Actions 1, 2 and 4 each open a dialog with their own code (7, 0 and 4), only
                // once a listing is loaded.
                if (fragment.marketplaceViewModel.listing.value != null) {
                    fragment.simpleDialogFragment(ListingDetailsDialogLambda(fragment, 7)).show()
                }
            }
            2 -> {
                if (fragment.marketplaceViewModel.listing.value != null) {
                    fragment.simpleDialogFragment(ListingDetailsDialogLambda(fragment, 0)).show()
                }
            }
            // edit the listing
            3 -> {
                fragment.marketplaceViewModel.listing.value?.let { listing ->
                    fragment.actionsBottomSheet.dismiss()
                    // The shared editing flag is cleared before navigation, so the edit
                    // destination opens with it false.
                    fragment.marketplaceViewModel.editing.value = false
                    fragment.navigate(R.id.listingEditFragment, ListingEditFragmentArgs(listing.id, listing, listing.sellerRequestId).toBundle())
                }
            }
            4 -> {
                if (fragment.marketplaceViewModel.listing.value != null) {
                    fragment.simpleDialogFragment(ListingDetailsDialogLambda(fragment, 4)).show()
                }
            }
            // follow or unfollow the seller
            5 -> {
                fragment.marketplaceViewModel.listing.value?.seller?.let { seller ->
                    fragment.profileViewModel.toggleMarketplaceFollow(seller) {
                        // Runs inside the toggle callback, so the listing is refetched with the id
                        // from the fragment's navigation arguments only after
                        // toggleMarketplaceFollow calls back.
                        fragment.marketplaceViewModel.fetchListing(fragment.args.listingId.takeIfTruthy())
                        val context = fragment.requireContext()
                        // The follow hint shows until ListingDetailsDialogLambda stores the skip flag.
                        if (!context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getBoolean("skippedMarketplaceFollowHint", false)) {
                            fragment.followBottomSheet.show()
                        }
                    }
                }
            }
            // open the seller's request in a web view
            6 -> {
                // A listing without a sellerRequestSid leaves this tap without effect; otherwise
                // the sid is formatted into the URL string resource.
                fragment.marketplaceViewModel.listing.value?.sellerRequestSid?.let { sellerRequestSid ->
                    fragment.navigate(R.id.action_listingDetailsFragment_to_requestCertFragment, bundleOf("url" to fragment.f(R.string.url_request_seller, sellerRequestSid)))
                }
            }
            // bookmark
            7 -> {
                // Unlike action 5, the refresh callback here calls fetchListing with no argument.
                fragment.marketplaceViewModel.toggleListingBookmark(
                    fragment.marketplaceViewModel.listing.value!!,
                    { fragment.marketplaceViewModel.fetchListing() }
                )
            }
            8 -> {
                fragment.conditionsBottomSheet.show()
            }
            // seller profile
            9 -> {
                val sellerId = fragment.marketplaceViewModel.listing.value!!.sellerId
                fragment.navigate(R.id.action_listingDetailsFragment_to_marketplaceProfileFragment, ProfileViewPagerFragmentArgs(sellerId).toBundle())
            }
            // open the buyer's request, or create one from the listing
            10 -> {
                fragment.marketplaceViewModel.listing.value?.let { listing ->
                    val buyerRequestId = listing.buyerRequestId
                    // A listing that already has a buyer request opens that request; otherwise a
                    // draft request is prefilled from the listing.
                    if (buyerRequestId != null) {
                        fragment.navigate(R.id.action_listingDetailsFragment_to_requestDetailsFragment, NavGraphRequestArgs(buyerRequestId).toBundle())
                    } else {
                        // A null modelId becomes 0, and currency falls back from the selected
                        // currency rate to the view model's default currency.
                        val request = Request(
                            categoryId = listing.categoryId,
                            brandId = listing.brandId,
                            modelId = listing.modelId ?: 0,
                            currency = fragment.mainViewModel.selectedCurrencyRate.value?.currency ?: fragment.mainViewModel.defaultCurrency,
                            title = listing.title
                        )
                        // The draft goes to the create screen together with its own id and the
                        // listing id.
                        fragment.navigate(
                            R.id.action_listingDetailsFragment_to_requestCreateFragment,
                            NavGraphRequestArgs(
                                request.id,
                                request,
                                listingId = listing.id
                            ).toBundle()
                        )
                    }
                }
            }
            11 -> {
                // Actions 11 and 14 run the same two steps: open e-mail verification, then set
                // requestVerifiedReward to true on the main view model.
                fragment.navigate(R.id.action_listingDetailsFragment_to_verifyEmailFragment)
                fragment.mainViewModel.requestVerifiedReward.value = true
            }
            12 -> {
                // Delete and cancel (16) both dismiss the actions sheet and navigate up in their
                // callbacks, while sold-out (15) stays on the screen and refetches the listing.
                fragment.marketplaceViewModel.deleteListing { fragment.actionsBottomSheet.dismiss(); fragment.navigateUp() }
            }
            // report the seller through Zendesk, skipped on test lab devices
            13 -> {
                fragment.actionsBottomSheet.dismiss()
                // The actions sheet is dismissed first, so it closes even when the test-lab check
                // skips the report screen.
                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                    // The subject carries the listing's seller id, and the request is tagged
                    // "android" and "report".
                    RequestActivity.builder()
                        .withRequestSubject("Report against Seller#${fragment.marketplaceViewModel.listing.value!!.sellerId}")
                        .withTags(
                            "android",
                            "report"
                        )
                        .show(fragment.requireActivity())
                }
            }
            14 -> {
                fragment.navigate(R.id.action_listingDetailsFragment_to_verifyEmailFragment)
                fragment.mainViewModel.requestVerifiedReward.value = true
            }
            15 -> {
                fragment.marketplaceViewModel.soldOutListing { fragment.actionsBottomSheet.dismiss(); fragment.marketplaceViewModel.fetchListing() }
            }
            16 -> {
                fragment.marketplaceViewModel.cancelListing { fragment.actionsBottomSheet.dismiss(); fragment.navigateUp() }
            }
            // seller profile on a given tab
            17 -> {
                val sellerId = fragment.marketplaceViewModel.listing.value!!.sellerId
                fragment.navigate(R.id.action_listingDetailsFragment_to_marketplaceProfileFragment, ProfileViewPagerFragmentArgs(sellerId, null, 2131492980).toBundle())
            }
            // share
            18 -> {
                fragment.marketplaceViewModel.listing.value?.let { listing ->
                    fragment.actionsBottomSheet.dismiss()
                    // The share text fills the template with the title, the price formatted by the
                    // listing's own currency, and the listing URL built from its sid.
                    val text: String = fragment.f(R.string.template_share_listing,
                        listing.title,
                        listing.currency.format(fragment.r, listing.price),
                        fragment.f(R.string.url_listings, listing.sid)
                    )
                    // A plain-text ACTION_SEND intent is wrapped in a chooser;
                    // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the receiving activity as
                    // a new document task.
                    fragment.startActivity(Intent.createChooser(Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, fragment.s(R.string.check_out))
                        putExtra(Intent.EXTRA_TEXT, text)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    }, fragment.s(R.string.share_using)))
                }
            }
            // chat about the listing
            19 -> {
                // Action 19 opens chat with a fixed viewPagerItem and no chat id, whereas the else
                // branch passes the listing's existing chat.
                fragment.marketplaceViewModel.listing.value?.let { listing ->
                    fragment.navigate(
                        R.id.action_listingDetailsFragment_to_nav_graph_chat,
                        NavGraphChatArgs(listing.id, listing, viewPagerItem = 2131492977).toBundle()
                    )
                }
            }
            // send a message, only with a verified e-mail
            else -> {
                // Same verified check as action 0; unverified users get dialog code 5 instead.
                if (fragment.mainViewModel.me.value?.emailVerified == true) {
                    fragment.marketplaceViewModel.listing.value?.let { listing ->
                        fragment.navigate(
                            R.id.action_listingDetailsFragment_to_nav_graph_chat,
                            NavGraphChatArgs(
                                listing.id,
                                listing,
                                chatId = listing.chat?.id ?: 0,
                                chat = listing.chat
                            ).toBundle()
                        )
                    }
                } else {
                    fragment.simpleDialogFragment(ListingDetailsDialogLambda(fragment, 5)).show()
                }
            }
        }
    }

}
