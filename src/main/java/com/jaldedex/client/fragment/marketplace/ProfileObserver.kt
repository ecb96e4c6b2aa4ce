/*
 * Observes LiveData for the profile pager and toolbar, casting target and data according to the
 * action code. One action copies a loaded profile's name into the toolbar title. Every other code
 * shows or hides the listings page of the pager.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.lifecycle.Observer
import com.github.fennoza.android.util.getInteger
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.UserProfile

class ProfileObserver(
    val target: Any,
    val action: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (action) {
            ACTION_TOOLBAR_TITLE_SET_USERNAME -> {
                target as ToolbarViewModel
                data as UserProfile
                target.title.value = data.name
            }

            // Any other action shows or hides the listings page of the pager.
            else -> {
                target as ProfileViewPagerFragment
                data as Boolean
                // The page is hidden only when data is false and the profile is not
                // seller-verified. For example, data false with sellerVerified null gives toggled
                // true, while data true always gives false.
                val toggled = !data && target.profileViewModel.profile.value?.sellerVerified != true
                val exists = target.viewPagerItems.any { item -> item.itemId == R.id.itemMarketplaceViewPagerListings }
                // Removal and reinsertion both use the position from this integer resource, and
                // reinsertion copies the menu entry at that same position. viewPagerMenu.value
                // must be set, or the !! throws.
                val index = target.getInteger(2131492979)
                if (toggled && exists) {
                    target.viewPagerItems.removeAt(index)
                    target.viewPagerAdapter.notifyDataSetChanged()
                }
                // The two conditions exclude each other, so each update makes at most one list
                // change and one notifyDataSetChanged call.
                if (!toggled && !exists) {
                    target.viewPagerItems.add(index, target.viewPagerMenu.value!![index])
                    target.viewPagerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val ACTION_TOOLBAR_TITLE_SET_USERNAME = 0
    }
}
