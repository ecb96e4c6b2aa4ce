/*
 * Handles the reply to a next-page listings request: it clears loading, appends the page to the
 * current listings without repeating ids, keeps the page response, and then runs onSuccess.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.response.PaginatedResponse

class FetchListingsNextCallback(
    private val viewModel: MarketplaceViewModel,
    private val onSuccess: (() -> Unit)?
): (Any) -> Unit by { result ->
    result as RetrofitResult<*>

    viewModel.loading.setValueUnlessEqual(false)

    when (result) {
        is RetrofitResult.Success<*> -> {
            // Listings must already be non-null here. For example, current ids [1,2] plus page ids
            // [2,3] give [1,2,3].
            val list = viewModel.listings.value!! + (result.data as PaginatedResponse<*>).data

            // Keep the first occurrence of each id when appending the next page
            @Suppress("UNCHECKED_CAST")
            viewModel.listings.setValueUnlessEqual(list.distinctBy { (it as IntId).id } as List<MarketplaceListing>)
            // The newest page response replaces the previous one.
            viewModel.listingsPaginatedResponse.setValueUnlessEqual(result.data as PaginatedResponse<MarketplaceListing>)
        }
        is RetrofitResult.Error -> viewModel.error.value = result
    }

    /**
     * This runs after errors as well as successes.
     */
    onSuccess?.invoke()
}
