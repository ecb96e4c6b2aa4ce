/*
 * Supplies the values and callbacks a listing details fragment needs, with one per case number.
 * Cases 0 to 8 return an image adapter, three projections of the view model's listing built with
 * reselect, three bottom sheets whose content comes from ListingDetailsDialogLambda cases 1, 3 and
 * 6, a refresh action and a location listener. Cases 9 to 15 act on the fragment and its view
 * models and return Unit, and the else branch returns a click listener. Every result is typed
 * Any?, so callers must cast.
 */
package com.jaldedex.client.fragment.marketplace

import android.content.Context
import android.location.Location
import android.location.LocationListener
import callbacks.ListingDetailsCallback
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.FragmentActionRunner
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SelectorFunction
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus

/**
 * Lazy initializers and callbacks of [ListingDetailsFragment], selected by [caseIndex].
 */
class ListingDetailsLambda(
    val fragment: ListingDetailsFragment,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            // Shows fragment.images with the l_listing_image layout; item clicks go to
            // ListingDetailsCallback case 19, which receives the bg_ad_photo drawable.
            0 -> return LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner, R.layout.l_listing_image,
                fragment.images, ImagesAdapterAction, LiveListRecyclerViewAdapter.OnItemClickListener(
                    ListingDetailsCallback(
                        19,
                        fragment,
                        getDrawable(
                            fragment, R.drawable.bg_ad_photo
                        )
                    )
                )
            )
            // Cases 1, 2 and 7 all derive from the same listing source, each with its own
            // selector.
            1 -> return fragment.marketplaceViewModel.listing.reselect(SellingReselectFunction(fragment))
            2 -> return fragment.marketplaceViewModel.listing.reselect(LocationReselectFunction(fragment))
            // The category sheet, built from dialog case 1, is the only one of these three sheets
            // whose dismissal records the skipped follow hint.
            3 -> return bottomSheet(
                fragment,
                init = ListingDetailsDialogLambda(
                    fragment,
                    1
                )
            )
            4 -> return bottomSheet(
                fragment,
                init = ListingDetailsDialogLambda(
                    fragment,
                    3
                )
            )
            5 -> return bottomSheet(
                fragment,
                init = ListingDetailsDialogLambda(
                    fragment,
                    6
                )
            )
            6 -> return MarketplaceRefreshAction(fragment, 0)
            7 -> return fragment.marketplaceViewModel.listing.reselect(ImagesReselectFunction)
            8 -> {
                // This variable is captured by the closure, so each call of case 8 yields a
                // listener with its own memory of the last fix.
                var lastLocation: Location? = null
                return object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // A fix equal by Location.equals to the previous one is dropped, so the
                        // same point is not reverse-geocoded twice in a row.
                        if (location == lastLocation) return
                        lastLocation = location

                        fragment.coordinates =
                            Coordinates(location.latitude, location.longitude)
                        fragment.reverseGeocode()
                    }
                }
            }
            9 -> {
                // If the map already exists, its ready callback is run again with it; if no map
                // exists yet, this step does nothing.
                fragment.googleMap?.let { fragment.onMapReadyCallback.onMapReady(it) }
                fragment.marketplaceViewModel.fetchSellersLatestReview()
                // Execution continues only when selling is exactly false: both true and a null
                // value return here.
                if (fragment.selling.value != false) return Unit
                // The listing must already be loaded, because a null value throws at this point.
                val listing = fragment.marketplaceViewModel.listing.value!!
                // A chat is only fetched for live listings or listings that already have one
                if (listing.status != MarketplaceListingStatus.LIVE && listing.chat?.id == null) return Unit
                // Passes the existing chat id, which may be null, together with the listing id and
                // chat, and uses FragmentActionRunner case 10 as the callback.
                fragment.chatViewModel.fetchChat(
                    listing.chat?.id,
                    listing.id,
                    listing.chat,
                    callback = FragmentActionRunner(10, fragment, listing)
                )
                return Unit
            }
            10 -> {
                fragment.marketplaceViewModel.fetchListing(fragment.args.listingId.takeIfTruthy())
                val context = fragment.requireContext()
                val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                // A missing key reads as false, so the follow sheet appears on every visit until
                // ListingDetailsDialogLambda case 8 stores true.
                if (!sharedPreferences.getBoolean("skippedMarketplaceFollowHint", false)) {
                    fragment.followBottomSheet.show()
                }
                return Unit
            }
            11 -> {
                // The listing is updated locally through selector 7 before a fresh fetch is
                // started.
                fragment.marketplaceViewModel.setListing(SelectorFunction(7))
                fragment.marketplaceViewModel.fetchListing()
                return Unit
            }
            12 -> {
                fragment.loadingState.setActive(false)
                return Unit
            }
            // Cases 13 and 14 are identical: each dismisses the actions sheet first and then
            // leaves the screen.
            13 -> {
                fragment.actionsBottomSheet.dismiss()
                fragment.navigateUp()
                return Unit
            }
            14 -> {
                fragment.actionsBottomSheet.dismiss()
                fragment.navigateUp()
                return Unit
            }
            // Dismisses the actions sheet and reloads the listing, calling fetchListing without
            // the id argument that case 10 passes.
            15 -> {
                fragment.actionsBottomSheet.dismiss()
                fragment.marketplaceViewModel.fetchListing()
                return Unit
            }
            else -> return ListingDetailsClickListener(
                fragment,
                10
            )
        }
    }
}
