/*
 * Clears the loading flag and counts a seller review post as accepted only when the response's
 * success flag is true, which is the one case that runs the callback.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal class ReviewSellerCallback(private val viewModel: MarketplaceViewModel, private val callback: () -> Unit) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        if (viewModel.loading.value != false) viewModel.loading.value = false
        when (result) {
            is RetrofitResult.Success -> {
                // A false flag is turned into an error carrying the err_post_marketplace_review
                // string, so callers see it like any network failure.
                if ((result.data as SuccessResponse).success) callback()
                else viewModel.error.value = RetrofitResult.Error(
                    Exception(viewModel.s(R.string.err_post_marketplace_review))
                )
            }
            is RetrofitResult.Error -> viewModel.error.value = result
        }
    }
}
