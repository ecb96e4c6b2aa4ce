/*
 * Reacts to a loaded user profile by fetching one paged collection for the fragment, chosen by the
 * action code: listings, bookmarks or reviews. Each branch casts the fragment to the matching
 * screen type, asks profileViewModel for at least DEFAULT_PAGE_SIZE items and passes initializing
 * through. The listings and reviews fetches also pass a callback that resizes the parent pager
 * through that screen's provider.
 */
package com.jaldedex.client.fragment.marketplace

import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.common.retrofit.model.UserProfile

class ProfileUserFetcher(
    val fragment: ClientBaseFragment,
    val initializing: Boolean,
    val action: Int
) : (UserProfile) -> Unit {

    override fun invoke(profile: UserProfile) {
        when (action) {
            ACTION_PROFILE_USER_FETCH_LISTINGS -> {
                fragment as ProfileListingsFragment
                // The amount is the current list size raised to at least 25: 10 loaded items ask
                // for 25, 40 ask for 40, and with no list yet the amount stays null.
                val amount = fragment.profileViewModel.marketplaceListings.value?.size?.coerceAtLeast(DEFAULT_PAGE_SIZE)
                // The id comes from profileViewModel.profile rather than the fragment's userId,
                // and the !! throws if that profile is not yet set.
                fragment.profileViewModel.fetchMarketplaceListings(
                    initializing,
                    fragment.profileViewModel.profile.value!!.id,
                    amount
                ) {
                    ProfileListingsProvider(fragment, ProfileListingsProvider.ACTION_PROFILE_LISTINGS_UPDATE_PAGER_HEIGHT)()
                }
            }

            ACTION_PROFILE_USER_FETCH_BOOKMARKS -> {
                fragment as ProfileBookmarksFragment
                val amount = fragment.profileViewModel.marketplaceListingsBookmarked.value?.size?.coerceAtLeast(DEFAULT_PAGE_SIZE)
                // Bookmark fetches take two callbacks, which pass control to
                // ProfileBookmarksSupplier and ProfileBookmarksHandler with their action codes. A
                // null userId throws here.
                fragment.profileViewModel.fetchMarketplaceListingsBookmarked(
                    initializing,
                    fragment.userId!!,
                    amount,
                    { ProfileBookmarksSupplier(fragment, 2)() },
                    { ProfileBookmarksHandler(fragment, 1)(it) }
                )
            }

            // Any other action fetches the reviews.
            else -> {
                fragment as ProfileReviewsFragment
                val amount = fragment.profileViewModel.marketplaceReviews.value?.size?.coerceAtLeast(DEFAULT_PAGE_SIZE)
                fragment.profileViewModel.fetchMarketplaceReviews(
                    initializing,
                    fragment.userId!!,
                    amount
                ) {
                    ProfileReviewsProvider(fragment, ProfileReviewsProvider.ACTION_PROFILE_REVIEWS_UPDATE_PAGER_HEIGHT)()
                }
            }
        }
    }

    companion object {
        const val ACTION_PROFILE_USER_FETCH_BOOKMARKS = 0
        const val ACTION_PROFILE_USER_FETCH_LISTINGS = 1
        /**
         * This is the lower bound applied to each fetch amount above.
         */
        private const val DEFAULT_PAGE_SIZE = 25
    }
}
