/*
 * Awaits the request block in a supervisor scope, then sends its outcome to the success or failure
 * handler, launched on the main dispatcher. A null result, like any thrown exception, takes the
 * failure path, and rawError is passed through suppress there.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend inline fun postUserChatMessageOfferAcceptCall(
    noinline request: suspend CoroutineScope.() -> List<MarketplaceMessage>?,
    rawError: Throwable,
    service: BaseRetrofitService<*>,
    noinline callback: (RetrofitResult<MarketplaceMessage>) -> Unit
) = try {
    val result = supervisorScope(request)
    if (result != null) {
        GlobalScope.launch(Dispatchers.Main) {
            postUserChatMessageOfferAcceptSuccess(rawError, result, service, callback)
        }
    } else throw NullPointerException().suppress(rawError) // a missing body goes through the failure path
    // Both branches end in Unit, so the try expression returns Unit and not the launched Job.
    Unit
} catch (error: Exception) {
    GlobalScope.launch(Dispatchers.Main) {
        postUserChatMessageOfferAcceptFailure(error.suppress(rawError), service, callback)
    }
    Unit
}
