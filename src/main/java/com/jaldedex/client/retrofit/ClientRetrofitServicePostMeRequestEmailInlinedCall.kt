/*
 * Runs an email request block and delivers its outcome on the main dispatcher through
 * fire-and-forget GlobalScope launches. An exception from the block, or a null response, is sent
 * to postMeRequestEmailError. A non-null response is sent to postMeRequestEmailSuccess, which gets
 * no service, so only the error path can trigger expired-token handling.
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

suspend fun postMeRequestEmailInlinedCall(
    block: suspend CoroutineScope.() -> SuccessResponse?,
    e: Throwable,
    onResult: (RetrofitResult<SuccessResponse>) -> Unit,
    service: BaseRetrofitService<*>
) {
    val result = try {
        supervisorScope(block)
    } catch (ex: Exception) {
        val exception = ex.suppress(e)
        GlobalScope.launch(Dispatchers.Main) { postMeRequestEmailError(exception, onResult, service) }
        // Without this return, execution would fall through to the success branch with no result.
        return
    }
    try {
        // Throwing here sends a null response down the same error path as a thrown exception.
        if (result == null) throw NullPointerException().suppress(e)
        GlobalScope.launch(Dispatchers.Main) { postMeRequestEmailSuccess(e, result, onResult) }
    } catch (ex: Exception) {
        val exception = ex.suppress(e)
        GlobalScope.launch(Dispatchers.Main) { postMeRequestEmailError(exception, onResult, service) }
    }
}
