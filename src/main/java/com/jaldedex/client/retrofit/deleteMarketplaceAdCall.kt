/*
 * Runs a suspending delete-ad request and hands its outcome to the callback on the main thread,
 * via deleteMarketplaceAdSuccess for a non-null response or deleteMarketplaceAdError for a null
 * one or any Exception.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

suspend fun BaseRetrofitService<*>.deleteMarketplaceAdCall(
    block: suspend CoroutineScope.() -> SuccessResponse?,
    e: Throwable,
    callback: (RetrofitResult<*>) -> Unit
) = try {
    // A null result throws a NullPointerException inside the try, so the catch sends it down the
    // error path like any other failure.
    supervisorScope(block)
        ?.also {
            GlobalScope.launch(Dispatchers.Main) {
                deleteMarketplaceAdSuccess(e, it, callback)
            }
        }
        ?: throw NullPointerException()
            .suppress(e)
} catch (e2: Exception) {
    e2
        .suppress(e)
        .let {
            GlobalScope.launch(Dispatchers.Main) {
                deleteMarketplaceAdError(it, callback)
            }
        }
}
