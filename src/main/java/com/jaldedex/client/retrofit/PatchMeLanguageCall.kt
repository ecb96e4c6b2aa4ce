package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request in a supervisor scope and hands its outcome to the callback on the main thread;
// any failure carries the caller's throwable as a suppressed exception.
internal suspend fun BaseRetrofitService<*>.patchMeLanguageCall(
    request: suspend CoroutineScope.() -> Any?,
    callback: (RetrofitResult<*>) -> Unit, throwable: Throwable
) {
    try {
        // A null result counts as failure: the NullPointerException thrown here is caught below
        // and routed to the failure handler.
        val result = supervisorScope(request) ?: throw NullPointerException().suppress(throwable)

        // This function returns without waiting; the callback runs later on the main thread.
        GlobalScope.launch(Dispatchers.Main) { patchMeLanguageCallSuccess(result, callback, throwable) }
    } catch (exception: Exception) {
        val suppressed = exception.suppress(throwable)

        GlobalScope.launch(Dispatchers.Main) { patchMeLanguageCallFailure(suppressed, callback) }
    }
}
