/*
 * Runs after a follow toggle completes. It republishes the fragment's profile list with the
 * toggled profile's flag flipped, hands a TotalAdjuster to the matching paginated-response setter,
 * and then asks the parent pager to refresh its tab titles.
 */
package com.jaldedex.client.fragment.profile

import com.jaldedex.common.retrofit.model.FollowProfile

class FollowToggleCallback(
    private val fragment: ProfilesFragment,
    private val profile: FollowProfile,
    private val following: Boolean
) : () -> Unit {

    override fun invoke() {
        // Copy the list so observers get a new value, then flip the toggled profile's state.
        fragment.profiles.value = fragment.profiles.value
            ?.map { it.copy() }
            ?.toMutableList()
            ?.apply {
                // A following value of null counts as not following, so it becomes true. If no
                // item has the id, the copied list is still republished unchanged.
                find { it.id == profile.id }?.let { it.following = it.following != true }
            }

        // The sign of the total change comes from the flag captured when the callback was built,
        // not from the flipped list item: true adds one and false subtracts one.
        if (fragment.args.marketplace) {
            fragment.profileViewModel.setMarketplaceFollowingsPaginatedResponse(
                TotalAdjuster(
                    following
                )
            )
        } else {
            fragment.profileViewModel.setSocialFollowingsPaginatedResponse(
                TotalAdjuster(
                    following
                )
            )
        }
        (fragment.parentFragment as? ProfilesViewPagerFragment)?.updateTabTitles()
    }
}
