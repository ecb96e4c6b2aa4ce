/*
 * Routes a caught exception as a paginated-result error on the caller's coroutine: an unauthorized
 * one goes to the shared expired-token handler, any other to onResult.
 */
package com.jaldedex.client.retrofit

import android.os.Parcelable
import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.PaginatedResponse

@JvmName("handleLotteryEventsError")
internal suspend fun <T : Parcelable> Exception.handle(
    service: BaseRetrofitService<*>,
    onResult: (RetrofitResult<PaginatedResponse<T>>) -> Unit,
) {
    try {
        val error = RetrofitResult.Error(Result.Error(this).exception)
        if (service.isUnauthorized(error)) {
            BaseRetrofitService.handleExpiredToken(error)
        } else {
            onResult(error).exhaustive
        }
        Unit.exhaustive
    } catch (e: Exception) {
        // A failure inside either handler is rethrown with the original exception attached as
        // suppressed.
        throw e.suppress(this)
    }
}
