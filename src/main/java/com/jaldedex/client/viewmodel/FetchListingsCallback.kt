/*
 * Applies a first-page listings fetch to the view model: loading is cleared, a paginated success
 * supplies both the listings list and the page response, and an error result goes into error.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.response.PaginatedResponse

class FetchListingsCallback(
    private val viewModel: MarketplaceViewModel,
    private val onSuccess: (() -> Unit)?
): (Any) -> Unit by { result ->
    result as RetrofitResult<*>

    viewModel.loading.setValueUnlessEqual(false)

    when (result) {
        is RetrofitResult.Success<*> -> {
            // A non-paginated success payload throws here, before listings or listingsPage change.
            val listings = (result.data as PaginatedResponse<*>).data
            // The inner data is cast without element checks, so items that are not
            // MarketplaceListing are only caught later, where they are read.
            @Suppress("UNCHECKED_CAST")
            viewModel.listings.setValueUnlessEqual(listings as List<MarketplaceListing>?)
            // Replaces the whole list; FetchListingsNextCallback appends later pages instead.
            viewModel.listingsPaginatedResponse.setValueUnlessEqual(result.data as PaginatedResponse<MarketplaceListing>)
            // Called only after both listings and the page response are set; skipped on error.
            onSuccess?.invoke()
        }
        is RetrofitResult.Error -> {
            viewModel.error.value = result
        }
    }
}
