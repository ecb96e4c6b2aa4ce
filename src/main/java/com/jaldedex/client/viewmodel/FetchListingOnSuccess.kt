/*
 * Applies a single-listing fetch result to the view model: loading is cleared, then a success
 * stores the listing and calls onSuccess, while an error result goes into error.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing

class FetchListingOnSuccess(
    private val viewModel: MarketplaceViewModel,
    private val onSuccess: () -> Unit
): (Any) -> Unit by { result ->
    result as RetrofitResult<*>

    /**
     * Loading is cleared on every outcome, including errors.
     */
    viewModel.loading.setValueUnlessEqual(false)

    when (result) {
        is RetrofitResult.Success<*> -> {
            // Listing is stored before onSuccess runs.
            viewModel.listing.setValueUnlessEqual(result.data as MarketplaceListing?)
            // Runs even when the payload was null and listing was set to null, since the nullable
            // cast lets null through; it is skipped on error.
            onSuccess()
        }
        is RetrofitResult.Error -> {
            viewModel.error.value = result
        }
    }
}
