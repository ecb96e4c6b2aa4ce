/*
 * Converts a non-null cancel response list into one RetrofitResult for the callback, with the same
 * rules as the accept success handler.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceMessage

internal fun postUserChatMessageOfferCancelSuccess(
    throwable: Throwable,
    result: List<MarketplaceMessage>,
    service: BaseRetrofitService<*>,
    callback: (RetrofitResult<MarketplaceMessage>) -> Unit
) {
    try {
        // For example, a list of three messages yields Success wrapping element 0, while an empty
        // list yields an Error.
        val sanitized = RetrofitResult.Success(Result.Success(result).data)
        // only the first message of the response is passed on; an empty list is reported as an error
        callback(
            sanitized.data.getOrNull(0)
                ?.let { RetrofitResult.Success(it) }
                ?: RetrofitResult.Error(NullPointerException())
        ).exhaustive
    } catch (ex: Exception) {
        // Any exception from the callback is rethrown after suppress with the throwable passed in.
        throw ex.suppress(throwable)
    }
}
