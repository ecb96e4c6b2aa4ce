/*
 * Runs a request block in supervisorScope and posts the outcome on Dispatchers.Main through
 * GlobalScope: non-null data goes to socialFollowersSuccess, and any exception, combined with
 * throwable via suppress, goes to socialFollowersFailure with service.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

private suspend inline fun CoroutineScope.socialFollowersInlinedCall(
    noinline block: suspend CoroutineScope.() -> Any?,
    throwable: Throwable,
    noinline onResult: (Any?) -> Unit,
    service: BaseRetrofitService<*>,
) {
    // The null check throws inside this try, so a null result also ends up in the error branch
    // below.
    try {
        // A null body is treated as a failure
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) {
            data.socialFollowersSuccess(throwable, onResult, service)
        }
    } catch (exception: Exception) {
        val suppressed = exception.suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) {
            suppressed.socialFollowersFailure(onResult, service)
        }
    }
}
