/*
 * Turns an already fetched message list into a result for callback, synchronously on the calling
 * thread: the first message becomes Success, and an empty list becomes an Error with a
 * NullPointerException.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceMessage

public inline fun BaseRetrofitService<*>.postUserChatMessageOfferMakeSuccess(
    callSite: Throwable,
    response: List<MarketplaceMessage>,
    crossinline callback: (RetrofitResult<MarketplaceMessage>) -> Unit
) {
    try {
        val result = RetrofitResult.Success(Result.Success(response).data)
        // For example [m1] gives Success(m1), while [] gives null here and so an Error.
        val first = result.data.getOrNull(0)
        val message: RetrofitResult<MarketplaceMessage> =
            if (first != null) RetrofitResult.Success(first)
            else RetrofitResult.Error(NullPointerException())
        // Exceptions thrown by callback are caught below too and rethrown to the caller.
        callback(message)
        Unit.exhaustive
    } catch (failure: Exception) {
        // The call site is attached as a suppressed exception
        throw failure.suppress(callSite)
    }
}
