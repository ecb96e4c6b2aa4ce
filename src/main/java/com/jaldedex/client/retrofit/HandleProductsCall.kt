/*
 * Generic counterpart of handleGuidelinesCall for any Parcelable page type. It runs block inside
 * supervisorScope, then on the main thread passes RetrofitResult.Success to onResponse. A failure
 * goes to onResponse as RetrofitResult.Error unless the service reports it as unauthorized, in
 * which case handleExpiredToken receives it. Results are posted from GlobalScope, so the call
 * returns before onResponse runs.
 */
package com.jaldedex.client.retrofit

import android.os.Parcelable
import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// trace is attached as a suppressed exception to every failure raised here
internal suspend fun <T: Parcelable> handleProductsCall(
    block: suspend CoroutineScope.() -> PaginatedResponse<T>?,
    trace: Throwable,
    service: BaseRetrofitService<*>,
    onResponse: (RetrofitResult<PaginatedResponse<T>>) -> Unit
) {
    try {
        // A null page is never delivered as a success, because the NullPointerException sends it
        // through the error branch like any thrown failure.
        val products = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val success = Result.Success(products)
                onResponse(
                    RetrofitResult.Success(success.data)
                ).exhaustive
            } catch (e: Exception) {
                // This is thrown inside the launched coroutine, so an exception from onResponse
                // goes to the coroutine's uncaught-exception handling, not to the caller.
                throw e.suppress(trace)
            }
        }
    } catch (e: Exception) {
        val error = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            val result = try {
                Result.Error(error)
            } catch (e: Exception) {
                throw e.suppress(error)
            }
            try {
                val retrofitError = RetrofitResult.Error(result.exception)
                if (service.isUnauthorized(retrofitError))
                    BaseRetrofitService.handleExpiredToken(retrofitError)
                else
                    onResponse(retrofitError)
                Unit.exhaustive
            } catch (e: Exception) {
                throw e.suppress(error)
            }
        }
    }
}
