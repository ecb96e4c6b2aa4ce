/*
 * Clears the loading flag, then runs the optional callback on success without reading the response
 * body, or publishes the error on failure.
 */
package com.jaldedex.client.viewmodel

import com.jaldedex.common.retrofit.RetrofitResult

internal class ToggleListingBookmarkCallback(private val viewModel: MarketplaceViewModel, private val callback: (() -> Unit)?) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        if (viewModel.loading.value != false) viewModel.loading.value = false
        when (result) {
            is RetrofitResult.Success -> callback?.invoke()
            is RetrofitResult.Error -> viewModel.error.value = result
        }
    }
}
