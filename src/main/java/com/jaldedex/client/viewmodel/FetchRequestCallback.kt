/*
 * Clears the view model's loading flag, then on success publishes the fetched request and runs the
 * callback; on failure it publishes the error and the callback is skipped.
 */
package com.jaldedex.client.viewmodel

import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Request

internal class FetchRequestCallback(private val viewModel: MarketplaceViewModel, private val callback: () -> Unit) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        if (viewModel.loading.value != false) viewModel.loading.value = false
        when (result) {
            is RetrofitResult.Success -> {
                // The cast allows null, so an empty payload clears the stored request.
                val request = result.data as Request?
                if (viewModel.request.value != request) viewModel.request.value = request
                callback()
            }
            is RetrofitResult.Error -> viewModel.error.value = result
        }
    }
}
