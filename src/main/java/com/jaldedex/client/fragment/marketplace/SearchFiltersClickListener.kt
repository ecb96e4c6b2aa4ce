/*
 * Handles clicks on SearchFiltersFragment views, and the action code fixed at construction picks
 * the branch. Code 0 stores the chosen condition in the fragment's view model and dismisses the
 * conditions sheet. Code 1 sets searchingListings to true and navigates up, and code 2 only
 * navigates up. Any other code restores the default sorting, clears the condition, min and max,
 * and sets searchingListings to false.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.View
import com.github.fennoza.android.util.s
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.squareup.moshi.Json

class SearchFiltersClickListener(
  private val fragment: SearchFiltersFragment,
  private val action: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        // view.tag must hold an Int, otherwise the cast throws ClassCastException.
        val conditionName = fragment.s(view.tag as Int)
        // Match the annotated serial name first, then fall back to the constant's own name
        val condition = MarketplaceListingCondition::class.java.enumConstants!!.firstOrNull {
          // Constants without an @Json annotation never match here; if no constant name matches
          // either, valueOf throws IllegalArgumentException.
          MarketplaceListingCondition::class.java.getField(it.name)
          .getAnnotation(Json::class.java)?.name == conditionName
        } ?: MarketplaceListingCondition.valueOf(conditionName)

        fragment.marketplaceViewModel.searchCondition
          .setValueUnlessEqual(condition)

        fragment.conditionsBottomSheet.dismiss()
      }

      1 -> {
        fragment.marketplaceViewModel.searchingListings
          .setValueUnlessEqual(true)

        fragment.navigateUp()
      }

      2 -> {
        fragment.navigateUp()
      }

      else -> {
        fragment.marketplaceViewModel.searchSorting.value =
          fragment.marketplaceViewModel.defaultSearchSorting

        fragment.marketplaceViewModel.searchCondition.value = null

        fragment.marketplaceViewModel.searchMin.value = null
        fragment.marketplaceViewModel.searchMax.value = null

        fragment.marketplaceViewModel.searchingListings.setValueUnlessEqual(false)
      }
    }
  }
}
