package com.jaldedex.client.viewmodel

import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.response.PaginatedResponse

class FetchListingsCallback(
    private val viewModel: MarketplaceViewModel,
    private val onSuccess: (() -> Unit)?
): (Any) -> Unit by { result ->
    result as RetrofitResult<*>

    viewModel.loading.update(false)

    when (result) {
        is RetrofitResult.Success<*> -> {
            // A non-paginated success payload throws here, before listings or listingsPage change.
            val r = (result.data as PaginatedResponse<*>).items
            @Suppress("UNCHECKED_CAST")
            viewModel.listings.update(r as List<MarketplaceListing>?)
            // Replaces the whole list; FetchListingsNextCallback appends later pages instead.
            viewModel.listingsPage.update((result.data as PaginatedResponse<*>).toPage())
            onSuccess?.invoke()
        }
        is RetrofitResult.Error -> {
            viewModel.error.value = result
        }
    }
}
