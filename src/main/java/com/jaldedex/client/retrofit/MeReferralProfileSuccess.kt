/*
 * Hands a successful referral profile to the handler, wrapped as RetrofitResult.Success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.ReferralProfile

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun meReferralProfileSuccess(
    throwable: Throwable,
    t: ReferralProfile,
    noinline handler: (RetrofitResult<ReferralProfile>) -> Unit,
    retrofitService: BaseRetrofitService<*>,
) = try {
    // The profile goes through Result.Success and is read back through data before it is wrapped
    // for the handler.
    Result.Success(t).let { result ->
        handler(RetrofitResult.Success(result.data))
    }.exhaustive
} catch (e: Exception) {
    // Handler exceptions are rethrown after suppress with the caller's throwable.
    throw e.suppress(throwable)
}
