/*
 * Clears the loading flag and treats a listing update as applied only when the response's success
 * flag is true, then runs the required callback.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal class UpdateListingCallback(private val viewModel: MarketplaceViewModel, private val callback: () -> Unit) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        if (viewModel.loading.value != false) viewModel.loading.value = false
        when (result) {
            is RetrofitResult.Success -> {
                // When the flag is false the callback is skipped and an error with the
                // err_patch_marketplace string is published instead.
                if ((result.data as SuccessResponse).success) callback()
                else viewModel.error.value = RetrofitResult.Error(
                    Exception(viewModel.s(R.string.err_patch_marketplace))
                )
            }
            is RetrofitResult.Error -> viewModel.error.value = result
        }
    }
}
