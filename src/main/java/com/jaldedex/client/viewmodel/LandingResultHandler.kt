/*
 * Reduces a RetrofitResult to one Boolean handed to the caller's callback, after clearing the view
 * model's loading flag. Unlike the action handlers, errors are never written to viewModel.result,
 * so the caller alone decides what the Boolean means.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

class LandingResultHandler(
    private val viewModel: LandingViewModel,
    private val callback: (Boolean) -> Unit,
    private val variant: Int
) : (RetrofitResult<*>) -> Unit {
    // variant 0 reports errors as true; any other variant reports the response's success flag
    override fun invoke(p1: RetrofitResult<*>) =
        when (variant) {
            0 -> checkJWTStatus(viewModel, callback, p1)
            else -> checkMaintenanceMode(viewModel, callback, p1)
        }
}

private fun checkJWTStatus(
    viewModel: LandingViewModel,
    callback: (Boolean) -> Unit,
    result: RetrofitResult<*>
) {
    viewModel.loadingSource.setValueUnlessEqual(false)
    // The payload is ignored here: any Success, even one whose flag is false, yields false.
    when (result) {
        is RetrofitResult.Success<*> -> callback(false)
        is RetrofitResult.Error -> callback(true)
    }.exhaustive
}

private fun checkMaintenanceMode(
    viewModel: LandingViewModel,
    callback: (Boolean) -> Unit,
    result: RetrofitResult<*>
) {
    viewModel.loadingSource.setValueUnlessEqual(false)
    // A failed request yields false, so a network error looks the same to the caller as a response
    // whose flag is false.
    when (result) {
        is RetrofitResult.Success<*> -> {
            // The request must return SuccessResponse, or this cast throws.
            val isMaintenanceMode = (result.data as SuccessResponse).success
            callback(isMaintenanceMode)
        }
        is RetrofitResult.Error -> callback(false)
    }.exhaustive
}
