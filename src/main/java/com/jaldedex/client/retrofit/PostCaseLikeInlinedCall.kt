package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Runs block, then hands its response or failure to function on the main thread; trace is attached
 * via suppress to exceptions raised here.
 */
internal suspend fun postCaseLikeInlinedCall(
    block: suspend CoroutineScope.() -> SuccessResponse?,
    trace: Throwable,
    function: (RetrofitResult<SuccessResponse>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // A null response becomes an exception, so it takes the error branch below.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        // Hands the response to the callback on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            try {
                function(RetrofitResult.Success(result))
            } catch (e2: Exception) {
                // This runs in a separate GlobalScope coroutine, so a callback failure never
                // reaches the outer catch.
                throw e2.suppress(trace)
            }
        }
    } catch (e: Exception) {
        val e3 = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            val error = try {
                Result.Error(e3)
            } catch (e2: Exception) {
                throw e2.suppress(e3)
            }
            try {
                val retrofitError = RetrofitResult.Error(error.exception)
                // An expired session goes to the shared handler instead of the caller
                if (service.isUnauthorized(retrofitError)) {
                    BaseRetrofitService.handleExpiredToken(retrofitError)
                } else {
                    function(retrofitError)
                }
                Unit.exhaustive
            } catch (e2: Exception) {
                throw e2.suppress(e3)
            }
        }
    }
}
