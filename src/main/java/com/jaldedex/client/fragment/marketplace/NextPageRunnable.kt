/*
 * Runs the load-more step for paginated lists on several marketplace, profile and search screens.
 * The action code decides which fragment type the held fragment is cast to, so the code must match
 * the fragment's real type or the cast throws ClassCastException. Each paging branch checks
 * hasNext on the last paginated response, sets the screen's load-more flag, then asks the view
 * model for the next page, handing it a callback object built around the same fragment. When the
 * response is null or has no next page, nothing happens.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.util.takeIfFalsy
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.fragment.ClientBaseFragment
import java.math.BigDecimal
import java.math.BigInteger

class NextPageRunnable(val fragment: ClientBaseFragment, val action: Int) : Runnable {
    /**
     * Nothing is returned; a skipped fetch also leaves the load-more flag untouched.
     */
    override fun run() {
        when (action) {
            // listing details: same as tapping the chat button
            0 -> {
                (fragment as ListingDetailsFragment).handleChatOnClick.onClick(null)
            }
            // marketplace listings
            1 -> {
                // The bare cast statement smart-casts fragment for the rest of the branch, so the
                // following lines can use MarketplaceFragment members.
                fragment as MarketplaceFragment
                if (fragment.marketplaceViewModel.listingsPaginatedResponse.value?.hasNext() == true) {
                    // The flag is raised before the fetch starts, so it is already true while the
                    // next page is requested.
                    fragment.listingsOnLoadMore.set(true)
                    // Location falls back from the user's latLng to the default latLng; the custom
                    // radius is divided by 1000 before sending, so a stored 5000 goes out as 5.
                    fragment.marketplaceViewModel.fetchListingsNext(
                        showLoading = false,
                        latLng = fragment.mainViewModel.me.value?.latLng ?: fragment.mainViewModel.defaultLatLng,
                        // the custom radius only applies when the suggested radius is off
                        radius = if (fragment.marketplaceViewModel.suggestedRadius.value?.takeIfFalsy() == null) null else fragment.marketplaceViewModel.customRadius.value?.div(1000),
                        callback = MarketplaceFragmentFactory(fragment, 6)
                    )
                }
            }
            // bookmarked listings of a profile
            2 -> {
                fragment as ProfileBookmarksFragment
                if (fragment.profileViewModel.marketplaceListingsBookmarkedPaginatedResponse.value?.hasNext() == true) {
                    // Profile tabs keep the load-more flag on their parent pager fragment; without
                    // a parent the flag is not set, but the fetch still runs.
                    fragment.parentPagerFragment?.onLoadMore?.set(true)
                    // userId is force-unwrapped, so this branch needs the fragment's userId to be
                    // set before paging.
                    fragment.profileViewModel.fetchMarketplaceListingsBookmarkedNext(
                        reset = false,
                        userId = fragment.userId!!,
                        listingsBookmarkedProvider = ProfileBookmarksSupplier(fragment, 3)
                    )
                }
            }
            // listings of a profile
            3 -> {
                fragment as ProfileListingsFragment
                // Same pattern as the bookmarks branch, for the profile's own listings with
                // ProfileListingsProvider code 2.
                if (fragment.profileViewModel.marketplaceListingsPaginatedResponse.value?.hasNext() == true) {
                    fragment.parentPagerFragment?.onLoadMore?.set(true)
                    fragment.profileViewModel.fetchMarketplaceListingsNext(
                        reset = false,
                        userId = fragment.userId!!,
                        listingsProvider = ProfileListingsProvider(fragment, 2)
                    )
                }
            }
            // reviews of a profile
            4 -> {
                fragment as ProfileReviewsFragment
                // Same pattern again for the profile's reviews, with ProfileReviewsProvider code
                // 3.
                if (fragment.profileViewModel.marketplaceReviewsPaginatedResponse.value?.hasNext() == true) {
                    fragment.parentPagerFragment?.onLoadMore?.set(true)
                    fragment.profileViewModel.fetchMarketplaceReviewsNext(
                        reset = false,
                        userId = fragment.userId!!,
                        reviewsProvider = ProfileReviewsProvider(fragment, 3)
                    )
                }
            }
            // listing search results
            5 -> {
                fragment as SearchListingsFragment
                if (fragment.marketplaceViewModel.listingsPaginatedResponse.value?.hasNext() == true) {
                    fragment.listingsOnLoadMore.set(true)
                    // Filters are read from view model state at load time, so the next page uses
                    // the current search text, brand, category, sorting, condition and price
                    // bounds. A price string such as "0.00" has signum 0 and is sent as BigDecimal
                    // 0 with scale 0; "12.50" is stripped to 12.5; text that is not a number gives
                    // null.
                    fragment.marketplaceViewModel.fetchListingsNext(
                        showLoading = false,
                        search = fragment.marketplaceViewModel.search.value?.takeIfTruthy(),
                        brandId = fragment.mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
                        categoryId = fragment.mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
                        sorting = fragment.marketplaceViewModel.searchSorting.value,
                        condition = fragment.marketplaceViewModel.searchCondition.value,
                        // a zero price is passed as a plain 0 without scale
                        min = fragment.marketplaceViewModel.searchMin.value?.toBigDecimalOrNull()?.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() },
                        max = fragment.marketplaceViewModel.searchMax.value?.toBigDecimalOrNull()?.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() },
                        latLng = fragment.mainViewModel.me.value?.latLng ?: fragment.mainViewModel.defaultLatLng,
                        callback = SearchListingsFragmentLambda(fragment, 2)
                    )
                }
            }
            // request search results
            else -> {
                fragment as SearchRequestsFragment
                // Request search pages the same way but sends only search text, brand and
                // category, with no price or location.
                if (fragment.marketplaceViewModel.requestsPaginatedResponse.value?.hasNext() == true) {
                    fragment.requestsOnLoadMore.set(true)
                    fragment.marketplaceViewModel.fetchRequestsNext(
                        showLoading = false,
                        search = fragment.marketplaceViewModel.search.value?.takeIfTruthy(),
                        brandId = fragment.mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
                        categoryId = fragment.mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
                        callback = SearchRequestsActions(fragment, 2)
                    )
                }
            }
        }
    }
}
