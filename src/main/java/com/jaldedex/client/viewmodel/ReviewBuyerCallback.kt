/*
 * Clears the loading flag and treats a buyer review post as done only when the response's success
 * flag is true, and only then runs the callback.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal class ReviewBuyerCallback(private val viewModel: MarketplaceViewModel, private val callback: () -> Unit) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        if (viewModel.loading.value != false) viewModel.loading.value = false
        when (result) {
            is RetrofitResult.Success -> {
                // A reply with success false becomes an error holding the localized
                // err_post_marketplace_review message, so the callback is skipped.
                if ((result.data as SuccessResponse).success) callback()
                else viewModel.error.value = RetrofitResult.Error(
                    Exception(viewModel.s(R.string.err_post_marketplace_review))
                )
            }
            is RetrofitResult.Error -> viewModel.error.value = result
        }
    }
}
