/*
 * Builds shipping-screen objects by mode. Mode 0 makes a country list adapter over
 * mainViewModel.countries, keyed by Country::longId, whose item clicks run the mode-0 callback.
 * Other modes build a bottom sheet through the mode-1 callback.
 */
package com.jaldedex.client.fragment.legittag

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Country

class AddShippingDetailsFactory(
  val fragment: AddShippingDetailsFragment,
  val mode: Int
) : () -> Any {

  override fun invoke(): Any = when (mode) {
    0 -> LiveListRecyclerViewAdapter(
      fragment.viewLifecycleOwner, R.layout.item_country,
      fragment.mainViewModel.countries, Country::longId,
      LiveListRecyclerViewAdapter.OnItemClickListener(AddShippingDetailsCallback(fragment, 0))
    )
    else -> fragment.bottomSheet(build = AddShippingDetailsCallback(fragment, 1))
  }
}
