package com.jaldedex.client.fragment.request

import androidx.core.widget.NestedScrollView
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Brand

/**
 * Supplies one of the fragment's values, chosen by action. The result is typed Any?, so callers
 * must cast it.
 */
class BrandsFragmentSupplier(private val fragment: BrandsFragment, private val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            // Plain-list clicks use BrandClickHandler action 1, which honours filterMarketplace.
            // Featured clicks use action 0, which always opens models.
            0 -> LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                R.layout.item_brand,
                fragment.brands,
                Brand::longId,
                LiveListRecyclerViewAdapter.OnItemClickListener(BrandClickHandler(fragment, 1))
            )
            // In selection mode there is no featured list, so null is returned instead of an
            // adapter.
            1 -> if (fragment.args.setSelection) null else LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                R.layout.item_brand,
                fragment.brandsFeatured,
                Brand::longId,
                LiveListRecyclerViewAdapter.OnItemClickListener(BrandClickHandler(fragment, 0))
            )
            // Only KICKS reselects the brands source. Other types get the brands as they are.
            2 ->  if (fragment.args.type == LegitTagType.KICKS) fragment.brands else fragment.mainViewModel.brands
            3 -> fragment.brandsFeatured
            else -> {
                if (fragment.toolbarViewModel.expanded.value == true) fragment.view?.findViewById<NestedScrollView>(R.id.scroll_view)?.smoothScrollTo(0, 0)

                // Returns Unit so that every branch yields a value.
                Unit
            }
        }
    }
}
