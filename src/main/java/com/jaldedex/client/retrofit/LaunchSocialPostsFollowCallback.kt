/*
 * Runs a follow request block under supervisorScope in the calling coroutine, then posts the
 * outcome to the main thread. A non-null value goes to deliverSocialPostsFollowSuccess, and any
 * Exception goes to deliverSocialPostsFollowFailure. Delivery is launched in GlobalScope, so this
 * function returns before the callback runs.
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
 * Runs [block] in a supervisor scope and delivers its result, or the failure,
 * to [callback] on the main thread.
 */
private suspend fun launchSocialPostsFollowCallback(
    block: suspend CoroutineScope.() -> Any?,
    cause: Throwable,
    callback: (retrofitResult: RetrofitResult<out Any?>) -> Unit,
    retrofitService: BaseRetrofitService<*>
) {
    try {
        // A null result throws NullPointerException here, and the catch below sends it down the
        // failure path like any other Exception.
        val data = supervisorScope(block)
            ?: throw NullPointerException().suppress(cause)
        GlobalScope.launch(Dispatchers.Main) {
            deliverSocialPostsFollowSuccess(
                cause,
                data,
                callback
            )
        }
    } catch (e: Exception) {
        val exception = e.suppress(cause)
        GlobalScope.launch(Dispatchers.Main) {
            deliverSocialPostsFollowFailure(
                exception,
                callback,
                retrofitService
            )
        }
    }
}
