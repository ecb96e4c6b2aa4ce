/*
 * Produces, according to kind, the category list adapter, the LiveData that feeds it, or a
 * scroll-to-top side effect that yields Unit. Clicks on a category are passed on to
 * RequestClickHandler kind 0, which holds the navigation logic, so the adapter only renders and
 * forwards.
 */
package com.jaldedex.client.fragment.request

import androidx.core.widget.NestedScrollView
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Category

class CategoriesFragmentProvider(
    @JvmField val fragment: CategoriesFragment,
    @JvmField val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner, R.layout.item_category, fragment.categories,
            Category::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener<Category> { RequestClickHandler(fragment, 0)(it) }
        )

        1 -> when {
            // filterMarketplace is checked before type, so marketplace filtering takes precedence
            // over the LUXE type.
            fragment.args.filterMarketplace -> fragment.mainViewModel.marketplaceHome.reselect { it?.categories }
            fragment.args.type == LegitTagType.LUXE -> fragment.mainViewModel.categories.reselect { it }
            else -> fragment.mainViewModel.categories
        }

        else -> {
            // Compared with true because the LiveData value can be null, and null must not trigger
            // the scroll.
            if (fragment.toolbarViewModel.expanded.value == true) {
                fragment.view?.findViewById<NestedScrollView>(R.id.root)?.smoothScrollTo(0, 0)
            }
            // The side effect still has to yield an Any, so Unit is returned.
            Unit
        }
    }
}
