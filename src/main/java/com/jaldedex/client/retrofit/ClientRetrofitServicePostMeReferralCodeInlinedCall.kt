/*
 * Runs a referral-code request block and hands its outcome to onResult on the main dispatcher. The
 * block runs in supervisorScope. A thrown exception or a null response goes to
 * postMeReferralCodeError, and a non-null response goes to postMeReferralCodeSuccess. Each handler
 * is launched in GlobalScope, so this function returns without waiting for it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.client.retrofit.response.PostMeReferralCodeResponse
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

suspend fun postMeReferralCodeInlinedCall(
    block: suspend CoroutineScope.() -> PostMeReferralCodeResponse?,
    e: Throwable,
    onResult: (RetrofitResult<PostMeReferralCodeResponse>) -> Unit,
    service: BaseRetrofitService<*>
) {
    val result = try {
        supervisorScope(block)
    } catch (ex: Exception) {
        val exception = ex.suppress(e)
        GlobalScope.launch(Dispatchers.Main) { postMeReferralCodeError(exception, onResult, service) }
        // Returning here keeps the success path from running after the block has failed.
        return
    }
    try {
        // A null body counts as a failure and is caught below, so the success handler only ever
        // receives a non-null response.
        if (result == null) throw NullPointerException().suppress(e)
        GlobalScope.launch(Dispatchers.Main) { postMeReferralCodeSuccess(e, result, onResult, service) }
    } catch (ex: Exception) {
        val exception = ex.suppress(e)
        GlobalScope.launch(Dispatchers.Main) { postMeReferralCodeError(exception, onResult, service) }
    }
}
