/*
 * Runs a suspend block for the social post like request and sends the outcome to the main thread.
 * Non-null data goes to PostSocialPostLikeSuccess, while a thrown exception or a null result goes
 * to PostSocialPostLikeFailure, each launched in GlobalScope on Dispatchers.Main.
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

class PostSocialPostLikeCall(
    private val block: suspend CoroutineScope.() -> Any?,
    private val exception: Throwable,
    private val callback: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>
) {
    suspend fun run() {
        try {
            // A null result becomes a NullPointerException here, so the catch below sends it down
            // the failure path.
            val data = supervisorScope(block) ?: throw NullPointerException().suppress(exception)
            GlobalScope.launch(Dispatchers.Main) {
                PostSocialPostLikeSuccess(exception, data, callback, service).run()
            }
        } catch (e: Exception) {
            val error = e.suppress(exception)
            GlobalScope.launch(Dispatchers.Main) {
                PostSocialPostLikeFailure(error, callback, service).run()
            }
        }
    }
}
