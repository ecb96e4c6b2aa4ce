/*
 * Runs a suspending API call on the IO dispatcher and hands its outcome to handleSuccess or
 * handleError. Those then call the callback on the main dispatcher.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * API를 호출하고 공통적인 Exception Handling 해주는 함수
 * */
internal fun <T> BaseRetrofitService<*>.callWithErrorHandling(
    apiCall: suspend CoroutineScope.() -> T,
    callback: (RetrofitResult<T>) -> Unit
) {
    // Records the call site so it can be attached to any later failure
    val throwable = Throwable()
    CoroutineScope(Dispatchers.IO).launch {
        try {
            // A null result is thrown as NullPointerException, so it goes down the error path
            // rather than becoming a Success.
            val data = supervisorScope(apiCall) ?: throw NullPointerException().suppress(throwable)
            GlobalScope.launch(Dispatchers.Main) { handleSuccess(data, throwable, callback) }
        }
        catch (e: Exception) {
            val exception = e.suppress(throwable)
            // The exception has already been passed through suppress with the recorded call-site
            // throwable.
            GlobalScope.launch(Dispatchers.Main) { handleError(exception, callback) }
        }
    }
}
