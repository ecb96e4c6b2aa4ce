/*
 * Starts loading the next page, and kind selects which list. Each branch casts the fragment to the
 * matching type, so a fragment of the wrong type throws ClassCastException. Each branch then turns
 * on the load-more indicator, records the current list size and passes that size, with a
 * branch-specific code, to a ChatFragmentInitializer given to the fetch call.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.view.RefreshListener
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.chat.ChatFragmentInitializer

/** Loads the next page of requests (kind 0) or of searched products (other kinds). */
class PagingRefreshListener(
    val fragment: ClientBaseFragment,
    val kind: Int
) : RefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> (fragment as RequestsFragment).apply {
                requestsOnLoadMore.setLoading(true)
                // The !! throws if the requests LiveData has no value yet, so paging must not
                // start before a first list is set.
                val initialSize = requestViewModel.requests.value!!.size
                requestViewModel.fetchRequestsNext(getStatusFilterLabels(),
                    ChatFragmentInitializer(this, initialSize, 14))
            }
            else -> (fragment as SearchProductsFragment).apply {
                productsOnLoadMore.setLoading(true)
                val initialSize = requestViewModel.products.value!!.size
                val searchTerm = requestViewModel.productsSearch.value
                requestViewModel.fetchProductsNext(searchTerm,
                    ChatFragmentInitializer(this, initialSize, 15))
            }
        }
    }
}
