/*
 * Runs a search when the keyboard's search action fires, for one of two search screens chosen by
 * `variant`: 0 for listings and any other value for requests. On that action it casts the fragment
 * to the matching type, clears focus and hides the keyboard, and sets the view model's searching
 * flag to true. It then starts the fetch with filter values read from the marketplace and main
 * view models.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.fragment.ClientBaseFragment
import java.math.BigDecimal
import java.math.BigInteger

class SearchEditorActionListener(
  val fragment: ClientBaseFragment,
  val variant: Int,
) : TextView.OnEditorActionListener {
  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (variant) {
    0 -> if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // A fragment that is not a SearchListingsFragment throws ClassCastException here, and the
      // same holds for the requests cast below.
      val it = fragment as SearchListingsFragment
      it.view?.clearFocusHideSoftInput()
      it.marketplaceViewModel.searchingListings.setValueUnlessEqual(true)
      // Text that does not parse as a number gives null for min or max, so it is not sent. For
      // example "12.50" becomes 12.5 and "0.00" becomes 0. The limit is the current list size only
      // when it is at least 25, so 40 loaded items give 40 and 10 give null.
      it.marketplaceViewModel.fetchListings(
          search = it.marketplaceViewModel.search.value?.takeIfTruthy(),
          brandId = it.mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
          categoryId = it.mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
          sorting = it.marketplaceViewModel.searchSorting.value,
          condition = it.marketplaceViewModel.searchCondition.value,
          // a zero amount is normalised to scale 0, since stripTrailingZeros may keep the scale of zero
          min = it.marketplaceViewModel.searchMin.value?.toBigDecimalOrNull()?.let { decimal ->
            if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()
          },
          max = it.marketplaceViewModel.searchMax.value?.toBigDecimalOrNull()?.let { decimal ->
            if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()
          },
          latLng = (it.mainViewModel.me.value?.latLng ?: it.mainViewModel.defaultLatLng),
          limit = it.marketplaceViewModel.listings.value?.size?.takeIf { size -> size >= 25 },
      )
      // Returning true consumes the action, while any other action id returns false and is left to
      // the default handling.
      true
    } else false
    else -> if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      val it = fragment as SearchRequestsFragment
      it.view?.clearFocusHideSoftInput()
      it.marketplaceViewModel.searchingRequests.setValueUnlessEqual(true)
      // Requests are filtered only by search text, brand, category and limit, with no sorting,
      // condition, price or location.
      it.marketplaceViewModel.fetchRequests(
          search = it.marketplaceViewModel.search.value?.takeIfTruthy(),
          brandId = it.mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
          categoryId = it.mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
          limit = it.marketplaceViewModel.requests.value?.size?.takeIf { size -> size >= 25 },
      )
      true
    } else false
  }
}
