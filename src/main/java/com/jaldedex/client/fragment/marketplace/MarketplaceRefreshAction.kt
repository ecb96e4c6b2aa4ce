/*
 * Handles pull-to-refresh for several marketplace and profile screens by re-running each screen's
 * fetch calls on its view models. The constructor pairs a fragment with a case index, and
 * onRefresh casts the fragment to the type that case expects, so the two must match. Each branch
 * first raises a refresh flag, either on the fragment or, for profile tabs, on the parent pager
 * when there is one. It then starts fetches that all pass false as their first argument, passing
 * callback objects built from the same fragment.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.util.takeIfFalsy
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.fragment.ClientBaseFragment
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Indexes 0 through 8 each expect one fixed fragment type, and any other value falls through to
 * the search-requests branch; a mismatched pairing is only caught at refresh time, when the cast
 * throws ClassCastException.
 */
class MarketplaceRefreshAction(private val fragment: ClientBaseFragment, val caseIndex : Int) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {

        when(caseIndex){

            0 -> {
                val that = fragment as ListingDetailsFragment
                // The flag is raised before any fetch starts, so it is already set by the time a
                // fetch callback can run.
                that.detailsOnRefresh.set(true)

                that.mainViewModel.fetchMe(false)
                that.marketplaceViewModel.fetchListing(showLoading = false, callback = ListingDetailsLambda(that, 12))
            }
            1 -> {
                val that = fragment as MarketplaceFragment
                that.listingsOnRefresh.set(true)

                that.mainViewModel.fetchMe(false)
                that.mainViewModel.fetchMarketplaceHome(false)

                // The location falls back to the default when there is no current user or the user
                // has no coordinates. The custom radius is divided by 1000, so 2500 becomes 2.5,
                // and null stays null.
                that.marketplaceViewModel.fetchListings(
                    false,
                    latLng = (that.mainViewModel.me.value?.latLng ?: that.mainViewModel.defaultLatLng),
                    // The custom radius only applies while the suggested radius is turned off
                    radius = if (that.marketplaceViewModel.suggestedRadius.value?.takeIfFalsy() != null)
                        that.marketplaceViewModel.customRadius.value?.div(1e3)
                    else null,

                    callback = MarketplaceFragmentFactory(that, 7)
                )

            }
            2 -> {
                val that = fragment as MyListingsFragment
                that.listingsOnRefresh.set(true)
                // Stored listings are cleared before the new fetch is issued.
                that.profileViewModel.emptyMarketplaceListings()
                that.profileViewModel.fetchMarketplaceListings(
                    false,
                    that.mainViewModel.userId.toInt(),
                    that.profileViewModel.marketplaceListings.value?.size,
                    MyListingsFragmentLambda(that, 4)
                )


            }
            3 -> {
                val that = fragment as ProfileAboutFragment
                // When there is no parent pager the flag is skipped, but the profile fetch below
                // still runs.
                that.parentPagerFragment?.onRefresh?.set(true)
                // userId!! throws NullPointerException when the id is null, and then no fetch is
                // started.
                that.profileViewModel.fetchProfile(
                    false,
                    that.userId!!,
                    callback = ProfileAboutUpdateHandler(that, 1)
                )

            }
            4 -> {
                val that = fragment as ProfileBookmarksFragment
                that.parentPagerFragment?.onRefresh?.set(true)

                that.profileViewModel.fetchProfile(
                    false,
                    that.userId!!,
                    callback = ProfileBookmarksHandler(that, 0)
                )
                // The profile fetch and the bookmarks fetch run as separate requests with their
                // own callbacks; nothing here orders their completions.
                that.profileViewModel.fetchMarketplaceListingsBookmarked(
                    false,
                    that.userId!!,
                    onSuccess = ProfileBookmarksSupplier(that, 2),
                    callback = ProfileBookmarksHandler(that, 1)
                )


            }
            5 -> {
                val that = fragment as ProfileListingsFragment
                that.parentPagerFragment?.onRefresh?.set(true)
                // The user is fetched again only when self is exactly true, so a null value counts
                // as not self.
                if (that.self.value == true) that.mainViewModel.fetchMe(false)

                that.profileViewModel.fetchProfile(
                    false,
                    that.userId!!,
                    callback = ProfileListingsCallback(that, 0)
                )
                that.profileViewModel.fetchMarketplaceListings(
                    false,
                    that.userId!!,
                    callback = ProfileListingsProvider(that, 3)
                )

            }
            6 -> {
                val that = fragment as ProfileReviewsFragment
                that.parentPagerFragment?.onRefresh?.set(true)

                that.profileViewModel.fetchProfile(
                    false,
                    that.userId!!,
                    callback = ProfileReviewsUpdater(that, 2)
                )

            }
            7 -> {
                val that = fragment as RequestsFragment
                that.requestsOnRefresh.set(true)

                // Stored requests are cleared before they are fetched again.
                that.marketplaceViewModel.emptyRequests()
                that.marketplaceViewModel.fetchRequests(false, callback = RequestsFragmentFunction(that,3))

            }
            8 -> {

                val that = fragment as SearchListingsFragment
                that.listingsOnRefresh.set(true)

                that.mainViewModel.fetchCategories(false)
                that.marketplaceViewModel.emptyListings()

                val handler = SearchListingsFragmentLambda(that, 3)

                // A false or null search state refetches nearby listings with location only, and
                // only true replays the active search filters.
                if (that.marketplaceViewModel.searchingListings.value != true) {

                    that.marketplaceViewModel.fetchListings(
                        false,
                        latLng = (that.mainViewModel.me.value?.latLng ?: that.mainViewModel.defaultLatLng),
                        limit = that.marketplaceViewModel.listings.value?.size?.takeIf { it >= 25 },

                        callback = handler
                    )
                } else {

                    // Min and max prices that fail to parse become null. Any zero, such as "0.00",
                    // becomes a plain 0 with scale 0, and other values lose trailing zeros, so
                    // "12.50" becomes 12.5 and "100" becomes 1E+2.
                    that.marketplaceViewModel.fetchListings(
                        false,
                        that.marketplaceViewModel.search.value?.takeIfTruthy(),
                        that.mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
                        that.mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
                        that.marketplaceViewModel.searchSorting.value,
                        that.marketplaceViewModel.searchCondition.value,
                        that.marketplaceViewModel.searchMin.value?.toBigDecimalOrNull()
                            ?.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() },
                        that.marketplaceViewModel.searchMax.value?.toBigDecimalOrNull()
                            ?.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() },
                        (that.mainViewModel.me.value?.latLng ?: that.mainViewModel.defaultLatLng),
                        limit = that.marketplaceViewModel.listings.value?.size?.takeIf { it >= 25 },

                        callback = handler
                    )

                }


            }
            else -> {

                // Every index not matched above lands here, including negative numbers and values
                // above 8.
                val that = fragment as SearchRequestsFragment
                that.requestsOnRefresh.set(true)

                that.mainViewModel.fetchCategories(false)

                val handler = SearchRequestsActions(that, 1)

                if (that.marketplaceViewModel.searchingRequests.value != true) {

                    // The limit carries the current request count only when it is at least 25, so
                    // 30 loaded requests ask for 30 again. Fewer than 25, or no list at all, gives
                    // a null limit.
                    that.marketplaceViewModel.fetchRequests(
                        false,
                        limit = that.marketplaceViewModel.requests.value?.size?.takeIf { it >= 25 },

                        callback = handler
                    )
                } else {

                    // Arguments are positional here, with the limit following the same at-least-25
                    // rule and the handler last.
                    that.marketplaceViewModel.fetchRequests(
                        false,
                        that.marketplaceViewModel.search.value?.takeIfTruthy(),
                        that.mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
                        that.mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
                        that.marketplaceViewModel.requests.value?.size?.takeIf { it >= 25 },

                        handler
                    )

                }


            }

        }

    }
}
