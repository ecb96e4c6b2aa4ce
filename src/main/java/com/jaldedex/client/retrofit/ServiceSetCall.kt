/*
 * Generic form of the call wrapper: returns a suspend lambda that runs block under
 * supervisorScope, then posts RetrofitResult.Success or Error to callback on Dispatchers.Main, and
 * sends unauthorized errors to BaseRetrofitService.handleExpiredToken.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * T may be nullable, so a block that returns null, for example with T = String?, is reported as an
 * error wrapping NullPointerException rather than as a success.
 */
internal fun <T> ServiceSetCall(
    service: BaseRetrofitService<*>,
    block: suspend CoroutineScope.() -> T,
    callback: (RetrofitResult<T>) -> Unit
): suspend CoroutineScope.() -> Unit {
    // Created at the call site so that failures carry its stack trace
    val caller = Throwable()

    return {
        fun handleFailure(exception: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val result = RetrofitResult.Error(Result.Error(exception).exception)
                    (if (service.isUnauthorized(result)) {
                        BaseRetrofitService.handleExpiredToken(result)
                    } else {
                        callback(result)
                    }).exhaustive
                } catch (e: Exception) {
                    throw e.suppress(exception)
                }
            }
        }

        try {
            // supervisorScope waits for block and any children it launches, and a failing child
            // does not cancel its siblings.
            val result = supervisorScope(block)

            try {
                val data = result ?: throw NullPointerException().suppress(caller)

                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        callback(RetrofitResult.Success(Result.Success(data).data)).exhaustive
                    } catch (e: Exception) {
                        // The exception is rethrown inside this coroutine, so an exception from
                        // callback never reaches the catches below.
                        throw e.suppress(caller)
                    }
                }
            } catch (e: Exception) {
                handleFailure(e.suppress(caller))
            }
        } catch (e: Exception) {
            handleFailure(e.suppress(caller))
        }
    }
}
