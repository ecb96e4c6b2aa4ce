/*
 * Clears the loading flag, then on success passes the utility token from the response to the
 * callback; on failure the error goes to the view model and the callback never runs.
 */
package com.jaldedex.client.viewmodel

import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.UtilityTokenResponse

internal class FetchSellerApplicationTokenCallback(private val viewModel: MarketplaceViewModel, private val callback: (String) -> Unit) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        if (viewModel.loading.value != false) viewModel.loading.value = false
        when (result) {
            is RetrofitResult.Success -> callback((result.data as UtilityTokenResponse).utilityToken)
            is RetrofitResult.Error -> viewModel.error.value = result
        }
    }
}
