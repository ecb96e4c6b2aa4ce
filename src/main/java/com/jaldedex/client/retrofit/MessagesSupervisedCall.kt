/*
 * Runs a suspend block inside supervisorScope and hands its outcome to a callback on the main
 * dispatcher. There is one path for a non-null value and one for any exception. A null result
 * becomes a NullPointerException, so it takes the failure path. Failures that
 * service.isUnauthorized accepts go to BaseRetrofitService.handleExpiredToken instead of the
 * callback. Each delivery is launched on GlobalScope, so run returns without waiting for the
 * callback.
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
 * Runs [block] in a supervisor scope and delivers its result (or failure) to [callback] on the main thread.
 */
internal class MessagesSupervisedCall(
        private val block: (suspend CoroutineScope.() -> Any?),
        private val error: Throwable,
        private val callback: (RetrofitResult<Any?>) -> Unit,
        private val service: BaseRetrofitService<*>,
) {
    suspend fun run()  {
        try {
            // supervisorScope returns the block's value; a null value and any thrown exception
            // both end in the catch below.
            val data = supervisorScope(block) ?: throw NullPointerException().suppress(error)

            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val result = Result.Success(data)
                    callback(RetrofitResult.Success(result.data))
                    Unit.exhaustive
                } catch (e: Exception) {
                    // An exception from the callback is rethrown inside the launched coroutine,
                    // not from run, because launch has already returned.
                    throw e.suppress(error)
                }
            }

        } catch (e: Exception) {
            val exception = e.suppress(error)

            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val result = Result.Error(exception)
                    RetrofitResult.Error(result.exception)
                        .let { failure ->
                            if (service.isUnauthorized(failure)) {
                                BaseRetrofitService.handleExpiredToken(failure)
                            } else {
                                callback(failure)
                            }
                        }
                    Unit.exhaustive
                } catch (e: Exception) {
                    throw e.suppress(exception)
                }
            }
        }
    }
}
