/*
 * Builds one of two objects on demand for SearchProductsFragment, chosen by the variant passed in
 * at construction.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.databinding.ProductsListLongIdItemBinding
import com.jaldedex.common.retrofit.model.Product

// variant 0 builds the products adapter, any other value the fragment's second callback
class SearchProductsSupplier(private val fragment: SearchProductsFragment, private val variant: Int) : Function0<Any> {
    override fun invoke(): Any = when (variant) {
        // This reads fragment.viewLifecycleOwner, which throws if the fragment has no view yet, so
        // this branch must run after onCreateView.
        0 -> LiveListRecyclerViewAdapter<Product, ProductsListLongIdItemBinding>(
            fragment.viewLifecycleOwner,
            R.layout.products_list_long_id_item,
            fragment.requestViewModel.products,
            idGetter = ProductsAdapterLongIdGetter,
            onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(SearchProductsFragmentActions(fragment, 5))
        )
        else -> SearchProductsFragmentCallbacks(fragment, 1)
    }
}
