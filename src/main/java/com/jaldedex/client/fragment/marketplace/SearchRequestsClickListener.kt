/*
 * Click listeners for the brand and category chips on the request search screen. Unlike the
 * listing search, clearing a filter here triggers no refresh. The brand chip opens its picker only
 * while a category is selected and no brand is. A click with neither selected does nothing.
 * Clearing the category also clears the brand.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.View
import com.jaldedex.client.R
import com.jaldedex.client.fragment.request.BrandsFragmentArgs
import com.jaldedex.client.fragment.request.CategoriesFragmentArgs

object SearchRequestsClickListener {

    class BrandsChip(private val fragment: SearchRequestsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            // The branches are checked in order: a selected brand is cleared first, and only
            // otherwise is the category consulted.
            when {
                // Removes the brand filter and leaves the category as it is.
                fragment.mainViewModel.selectedBrand.value != null -> {
                    fragment.mainViewModel.selectedBrand.value = null
                }

                // Opening the brand picker requires a chosen category. Without one, neither branch
                // matches.
                fragment.mainViewModel.selectedCategory.value != null -> {
                    // Set to true unless it already is
                    with(fragment.marketplaceViewModel.searchingRequests) {
                        // Leaves an existing true untouched, so no redundant update reaches the
                        // observers.
                        if (value == null) {
                            value = true
                        } else if (value != true) {
                            value = true
                        }
                    }

                    // The picker is told it is choosing for a request search and should pop back
                    // once an item is selected.
                    fragment.navigate(
                        R.id.brandsFragmentToSearchRequestsFragment,
                        BrandsFragmentArgs(
                            searchingRequests = true,
                            popUpOnSelect = true,
                        ).toBundle()
                    )
                }
            }
        }
    }

    class CategoriesChip(private val fragment: SearchRequestsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            if (fragment.mainViewModel.selectedCategory.value != null) {
                // Clears the category and its dependent brand together.
                fragment.mainViewModel.selectedCategory.value = null
                fragment.mainViewModel.selectedBrand.value = null
                return
            }

            // Set to true unless it already is
            with(fragment.marketplaceViewModel.searchingRequests) {
                if (value == null) {
                    value = true
                } else if (value != true) {
                    value = true
                }
            }

            // The category picker opens whenever no category is selected, regardless of brand
            // state.
            fragment.navigate(
                R.id.categoriesFragmentToSearchRequestsFragment,
                CategoriesFragmentArgs(
                    searchingRequests = true,
                    popUpOnSelect = true,
                ).toBundle()
            )
        }
    }
}
