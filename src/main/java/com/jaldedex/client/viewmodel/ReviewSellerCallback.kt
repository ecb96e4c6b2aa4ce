package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.getString
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal class ReviewSellerCallback(private val viewModel: MarketplaceViewModel, private val callback: () -> Unit) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        if (viewModel.loading.value != false) viewModel.loading.value = false
        when (result) {
            is RetrofitResult.Success -> {
                // As for buyers, success=false becomes an error with the same
                // err_post_marketplace_review message, and callback is skipped.
                if ((result.value as SuccessResponse).success) callback()
                else viewModel.errorLiveData.value = RetrofitResult.Error(
                    Exception(viewModel.getString(R.string.err_post_marketplace_review))
                )
            }
            is RetrofitResult.Error -> viewModel.errorLiveData.value = result
        }
    }
}
