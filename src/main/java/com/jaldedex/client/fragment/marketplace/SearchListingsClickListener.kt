/*
 * Click listeners for the listing search screen: the brand chip, the category chip and the
 * bookmark toggle on listing items. Each chip works as a toggle. With a selection set, a click
 * clears it and refreshes the list. With none set, a click marks listing search as active and
 * opens the matching picker. Clearing a category also clears the brand, so a brand never remains
 * without its category.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.view.FragmentActionRunner
import android.view.View
import com.jaldedex.client.R
import com.jaldedex.client.fragment.request.BrandsFragmentArgs
import com.jaldedex.client.fragment.request.CategoriesFragmentArgs
import com.jaldedex.common.retrofit.model.MarketplaceListing

object SearchListingsClickListener {

    class BrandsChip(private val fragment: SearchListingsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            // A selected brand means this click removes the filter, then refetches the listings
            // without it.
            if (fragment.mainViewModel.selectedBrand.value != null) {
                fragment.mainViewModel.selectedBrand.value = null
                fragment.listingsOnRefreshListener.onRefresh()
                return
            }

            // Set to true unless it already is
            with(fragment.marketplaceViewModel.searchingListings) {
                // Leaves an existing true untouched, so no redundant update reaches the observers.
                if (value == null) {
                    value = true
                } else if (value != true) {
                    value = true
                }
            }

            // The picker receives the current category id, or 0 when no category is selected.
            fragment.navigate(
                R.id.brandsFragmentToSearchListingsFragment,
                BrandsFragmentArgs(
                    fragment.mainViewModel.selectedCategory.value?.id ?: 0,
                    true,
                    true
                ).toBundle()
            )
        }
    }

    class CategoriesChip(private val fragment: SearchListingsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            if (fragment.mainViewModel.selectedCategory.value != null) {
                // The brand is cleared together with the category before the refresh.
                fragment.mainViewModel.selectedCategory.value = null
                fragment.mainViewModel.selectedBrand.value = null
                fragment.listingsOnRefreshListener.onRefresh()
                return
            }

            // Set to true unless it already is
            with(fragment.marketplaceViewModel.searchingListings) {
                if (value == null) {
                    value = true
                } else if (value != true) {
                    value = true
                }
            }

            // The navigation action depends on whether the fragment still has an initial click
            // pending.
            fragment.navigate(
                if (fragment.initialClickPending) {
                    R.id.categoriesFragmentToSearchListingsFragmentInitialClick
                } else {
                    R.id.categoriesFragmentToSearchListingsFragment
                },
                CategoriesFragmentArgs(
                    fragment.mainViewModel.selectedBrand.value?.id ?: 0,
                    true,
                    true
                ).toBundle()
            )
        }
    }

    class Listing(private val fragment: SearchListingsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            // Item views carry their MarketplaceListing in the view tag. Views tagged with
            // anything else are ignored.
            val listing = view.tag as? MarketplaceListing ?: return
            // Toggles the bookmark state of the tapped listing.
            fragment.marketplaceViewModel.toggleListingBookmark(
                listing,
                FragmentActionRunner(14, fragment, listing)
            )
        }
    }
}
