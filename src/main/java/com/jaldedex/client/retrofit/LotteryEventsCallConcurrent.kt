/*
 * Runs a suspending callback that yields a list of results, then hands the outcome to operation on
 * the main dispatcher through GlobalScope, so the caller does not wait for delivery. Any
 * exception, including a null entry in the list, becomes a RetrofitResult.Error passed through
 * suppress with origin. Errors the service reports as unauthorized go to handleExpiredToken
 * instead of operation.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.contains
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend inline fun <T> lotteryEventsCallConcurrent(
    noinline callback: suspend CoroutineScope.() -> List<RetrofitResult<T>>,
    origin: Throwable,
    retrofitService: BaseRetrofitService<*>,
    crossinline operation: (RetrofitResult<List<RetrofitResult<T>>>) -> Unit
) {
    try {
        val results = supervisorScope(callback)

        // A missing result counts as a failure of the whole call
        if (results.contains(null)) throw NullPointerException().suppress(origin)


        // Delivery is launched rather than awaited. An exception thrown by operation is rethrown
        // inside this GlobalScope coroutine, so it never reaches the caller of this function.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = RetrofitResult.Success(results)
                operation(result)
            } catch (exception: Exception) {
                throw exception.suppress(origin)
            }
        }
    } catch (exception: Exception) {
        val error = exception.suppress(origin)

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = RetrofitResult.Error(error)

                if (retrofitService.isUnauthorized(result)) {
                    BaseRetrofitService.handleExpiredToken(result)
                } else {
                    operation(result)
                }
            } catch (exception: Exception) {
                throw exception.suppress(error)
            }
        }
    }
}
