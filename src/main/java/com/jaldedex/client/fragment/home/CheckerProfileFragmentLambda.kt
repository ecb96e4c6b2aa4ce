/*
 * Builds the checker profile screen's values by mode. Modes 0, 1 and 3 derive views of the view
 * model's authenticator profile through reselect. Modes 2 and 4 build list adapters over the
 * fragment's brands and categories.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R

// Values for CheckerProfileFragment, chosen by mode.
class CheckerProfileFragmentLambda(val fragment: CheckerProfileFragment, val mode: Int) : () -> Any {
  override fun invoke() = when(mode) {
    0 -> fragment.mainViewModel.authenticatorProfile
        .reselect(CheckerProfileFragmentAuthenticatorProfileDelegateReselect(fragment = fragment))
    1 -> fragment.mainViewModel.authenticatorProfile.reselect(CheckerProfileFragmentBrandsDelegateReselect())
    // Unlike the case list adapters, these two adapters get no binder and no click listener.
    2 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.checker_brand_item, fragment.brands)
    3 -> fragment.mainViewModel.authenticatorProfile.reselect(CheckerProfileFragmentCategoriesDelegateReselect())
    else -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.checker_category_item, fragment.categories)
  }
}
