/*
 * Clears the loading flag and reports an unreserve as successful only when the response's success
 * flag is true, in which case the optional callback runs.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal class UnreserveListingCallback(private val viewModel: MarketplaceViewModel, private val callback: (() -> Unit)?) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        if (viewModel.loading.value != false) viewModel.loading.value = false
        when (result) {
            is RetrofitResult.Success -> {
                // A false flag becomes an error with the err_patch_marketplace string; a null
                // callback means nothing runs on success.
                if ((result.data as SuccessResponse).success) callback?.invoke()
                else viewModel.error.value = RetrofitResult.Error(
                    Exception(viewModel.s(R.string.err_patch_marketplace))
                )
            }
            is RetrofitResult.Error -> viewModel.error.value = result
        }
    }
}
