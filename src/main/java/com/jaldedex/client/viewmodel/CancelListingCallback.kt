/*
 * Handles the reply to a marketplace cancel request: it casts the argument to RetrofitResult,
 * clears the view model's loading flag, then runs onSuccess or publishes an error to
 * viewModel.error.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

class CancelListingCallback(
    private val viewModel: MarketplaceViewModel,
    private val onSuccess: (() -> Unit)?
): (Any) -> Unit by { result ->
    result as RetrofitResult<*>

    /**
     * Loading is cleared before branching, so both outcomes reset it.
     */
    viewModel.loading.setValueUnlessEqual(false)

    when (result) {
        is RetrofitResult.Success<*> -> {
            val response = result.data as SuccessResponse
            if (response.success) {
                onSuccess?.invoke()
            }
            else {
                // A successful call whose body reports success false is still reported as an
                // error, using the cancel-failure message.
                viewModel.error.value = RetrofitResult.Error(
                    Exception(
                        viewModel.s(R.string.err_patch_marketplace)
                    )
                )
            }
        }
        is RetrofitResult.Error -> {
            viewModel.error.value = result
        }
    }
}
