/*
 * Delivers a successful referral-log page to the handler as RetrofitResult.Success. It runs on the
 * main dispatcher when called from meReferralLogsCall.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.ReferralLog
import com.jaldedex.common.retrofit.response.PaginatedResponse

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun meReferralLogsSuccess(
    throwable: Throwable,
    t: PaginatedResponse<ReferralLog>,
    noinline handler: (RetrofitResult<PaginatedResponse<ReferralLog>>) -> Unit,
    retrofitService: BaseRetrofitService<*>,
) = try {
    // The page is wrapped in Result.Success and read back through data before it becomes a
    // RetrofitResult.
    Result.Success(t).let { result ->
        handler(RetrofitResult.Success(result.data))
    }.exhaustive
} catch (e: Exception) {
    // An exception thrown by the handler is rethrown after suppress with the throwable the caller
    // supplied.
    throw e.suppress(throwable)
}
