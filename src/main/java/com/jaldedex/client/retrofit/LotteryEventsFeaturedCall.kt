/*
 * Fetches one paginated lottery response through a suspending callback and reports it to operation
 * on the main dispatcher. It follows the same success, error and expired-token paths as the
 * concurrent list call. A null response is turned into a NullPointerException so that it takes the
 * error path. The value is wrapped in the library Result type and then unwrapped into a
 * RetrofitResult, so operation receives a RetrofitResult in both cases.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend inline fun lotteryEventsFeaturedCall(
    noinline callback: suspend CoroutineScope.() -> PaginatedResponse<Lottery>?,
    origin: Throwable,
    crossinline operation: (RetrofitResult<PaginatedResponse<Lottery>>) -> Unit,
    retrofitService: BaseRetrofitService<*>
) {
    try {
        val result = supervisorScope(callback)

        // A missing response counts as a failure of the call
        if (result == null) throw NullPointerException().suppress(origin)

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val data = Result.Success(result)
                operation(RetrofitResult.Success(data.data))
                Unit.exhaustive
            } catch (exception: Exception) {
                throw exception.suppress(origin)
            }
        }
    } catch (exception: Exception) {
        // This catch takes failures from supervisorScope and from the null check alike. The error
        // is also passed to suppress on any exception thrown later while delivering it.
        val error = exception.suppress(origin)

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val failure = Result.Error(error)
                val result = RetrofitResult.Error(failure.exception)

                // Unauthorized errors are routed to the shared expired-token handler and never
                // reach operation.
                if (retrofitService.isUnauthorized(result)) {
                    BaseRetrofitService.handleExpiredToken(result)
                } else {
                    operation(result)
                }
                Unit.exhaustive
            } catch (exception: Exception) {
                throw exception.suppress(error)
            }
        }
    }
}
