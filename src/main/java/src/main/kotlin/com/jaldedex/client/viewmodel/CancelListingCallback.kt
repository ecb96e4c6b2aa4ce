package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.p
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

/**
 * Handles the cancel result. A payload that isn't a RetrofitResult throws ClassCastException.
 */
class CancelListingCallback(
    private val viewModel: MarketplaceViewModel,
    private val onSuccess: (() -> Unit)?
): (Any) -> Unit by { result ->
    result as RetrofitResult<*>

    viewModel.loading.update(false)

    when (result) {
        is RetrofitResult.Success<*> -> {
            val r = result.data as SuccessResponse
            if (r.isSuccess) {
                onSuccess?.invoke()
            }
            else {
                // A success response whose isSuccess is false is still reported as an error.
                viewModel.error.value = RetrofitResult.Error(
                    Exception(
                        viewModel.p(R.string.err_patch_marketplace)
                    )
                )
            }
        }
        is RetrofitResult.Error -> {
            viewModel.error.value = result
        }
    }
}
