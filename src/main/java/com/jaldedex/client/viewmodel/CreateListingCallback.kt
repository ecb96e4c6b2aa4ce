/*
 * Handles the reply to a create-listing request: it clears loading, then publishes either the
 * created listing or the error.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing

class CreateListingCallback(
    private val viewModel: MarketplaceViewModel,
    private val onResult: (MarketplaceListing) -> Unit
): (Any) -> Unit by { result ->
    result as RetrofitResult<*>

    viewModel.loading.setValueUnlessEqual(false)

    when (result) {
        is RetrofitResult.Success<*> -> {
            // The listing is stored in the view model before onResult is handed the same object.
            viewModel.listing.setValueUnlessEqual(result.data as MarketplaceListing?)
            onResult(result.data as MarketplaceListing)
        }
        is RetrofitResult.Error -> {
            viewModel.error.value = result
        }
    }
}
