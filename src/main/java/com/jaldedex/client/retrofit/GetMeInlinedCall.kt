package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Me
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Performs the call to `ClientRetrofitService.RetrofitInterface.getMe`.
 *
 * Runs [block] in a supervisor scope and delivers its result, or the failure,
 * to [handler] on the main dispatcher.
 */
suspend inline fun getMeInlinedCall(
    crossinline block: suspend CoroutineScope.() -> Me?,
    original: Throwable,
    crossinline handler: (RetrofitResult<Me>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // Under supervisorScope a failing child of block does not cancel its siblings; an
        // exception from block itself is rethrown here and caught below.
        val result = supervisorScope {
            block()
        }

        // A null result is turned into an exception so it follows the same failure path as a
        // thrown error.
        if (result == null)
            throw NullPointerException().suppress(original)

        // Launching in GlobalScope on Main makes the handler run on the main thread after this
        // function has returned, outside the caller's scope.
        GlobalScope.launch(Dispatchers.Main) {
            getMeInlinedCallSuccess(original, result, handler, service)
        }
    } catch (exception: Exception) {
        GlobalScope.launch(Dispatchers.Main) {
            getMeInlinedCallFailure(exception.suppress(original), handler, service)
        }
    }
}
