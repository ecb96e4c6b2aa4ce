/*
 * Delivers a referral response to the callback as RetrofitResult.Success, in the same way as
 * deliverSuccess. Anything the callback throws is rethrown with the receiver attached.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

fun Throwable.deliverReferralSuccess(response: Any, callback: (RetrofitResult<*>) -> Unit) {
    try {
        val result = Result.Success(response)
        callback(RetrofitResult.Success(result.data))
        Unit.exhaustive
    } catch (e: Exception) {
        throw e.suppress(this)
    }
}
