/*
 * Turns a network result into either a go-ahead callback or an error posted to the landing view
 * model. The handler is itself a function of RetrofitResult, so it can be passed wherever a result
 * listener is expected. Its three checks differ only in the string resource they use. Each check
 * clears the loading flag, then calls callback only when the SuccessResponse flag is true. A false
 * flag becomes an Error carrying a localized message, and a request Error is passed through
 * unchanged.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.s
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

class LandingActionHandler(
    private val viewModel: LandingViewModel,
    private val callback: () -> Unit,
    private val variant: Int
) : (RetrofitResult<*>) -> Unit {
    // variant picks the error message shown when the response is not successful
    override fun invoke(p1: RetrofitResult<*>) =
        when (variant) {
            // 0 picks the phone check and 1 the email check; any other value, such as 2 or -1,
            // falls to the identity check.
            0 -> checkPhoneVerified(viewModel, callback, p1)
            1 -> checkEmailVerified(viewModel, callback, p1)
            else -> checkKYCVerified(viewModel, callback, p1)
        }
}

private fun checkPhoneVerified(
    viewModel: LandingViewModel,
    callback: () -> Unit,
    result: RetrofitResult<*>
) {
    // Cleared before branching, so loading stops on success and on failure alike.
    viewModel.loadingSource.setValueUnlessEqual(false)
    when (result) {
        is RetrofitResult.Success -> {
            // The request must return SuccessResponse, or this cast throws. A false flag is
            // wrapped as an Error so the same viewModel.result observer shows it and callback
            // never runs.
            if ((result.data as SuccessResponse).success) callback()
            else viewModel.result.value = RetrofitResult.Error(
                Exception(viewModel.s(R.string.phone_not_verified))
            )
        }
        is RetrofitResult.Error -> viewModel.result.value = result
    }
}

private fun checkEmailVerified(
    viewModel: LandingViewModel,
    callback: () -> Unit,
    result: RetrofitResult<*>
) {
    viewModel.loadingSource.setValueUnlessEqual(false)
    when (result) {
        is RetrofitResult.Success -> {
            if ((result.data as SuccessResponse).success) callback()
            else viewModel.result.value = RetrofitResult.Error(
                Exception(viewModel.s(R.string.email_not_verified))
            )
        }
        is RetrofitResult.Error -> viewModel.result.value = result
    }
}

private fun checkKYCVerified(
    viewModel: LandingViewModel,
    callback: () -> Unit,
    result: RetrofitResult<*>
) {
    viewModel.loadingSource.setValueUnlessEqual(false)
    when (result) {
        is RetrofitResult.Success -> {
            if ((result.data as SuccessResponse).success) callback()
            else viewModel.result.value = RetrofitResult.Error(
                Exception(viewModel.s(R.string.identity_not_verified))
            )
        }
        is RetrofitResult.Error -> viewModel.result.value = result
    }
}
