/*
 * Builds the category list for CaseCategoriesFragment, chosen by kind. Kind 0 returns an adapter
 * that binds fragment.categories to category rows and sends item clicks to HomeFragmentCallback
 * kind 1. Any other kind derives a list from mainViewModel.categories through toCategories.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R

class CaseCategoriesLambda(
  val fragment: CaseCategoriesFragment,
  val kind: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        return LiveListRecyclerViewAdapter(
          fragment.viewLifecycleOwner,
          R.layout.item_case_category,
          fragment.categories,
          CategoriesAdapterItemCallback,
          LiveListRecyclerViewAdapter.OnItemClickListener(HomeFragmentCallback(fragment, 1))
        )
      }
      else -> {
        return fragment.mainViewModel.categories.reselect {
          it.toCategories()
        }
      }
    }
  }
}
