/*
 * Turns an exception into RetrofitResult.Error by way of Result.Error and routes it either to the
 * shared expired-token handler or to the callback. Exceptions from either step are passed through
 * suppress with the stored exception and rethrown.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

class PostTagPlanOrderFailure(
    private val exception: Exception,
    private val callback: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>
) {
    fun run() {
        // Building Result.Error is guarded separately, so a failure there is also rethrown through
        // suppress.
        val result = try {
            Result.Error(exception)
        } catch (e: Exception) {
            throw e.suppress(exception)
        }
        try {
            val apiResult = RetrofitResult.Error(result.exception)
            // Expired sessions go to the shared handler instead of the callback
            if (service.isUnauthorized(apiResult)) {
                BaseRetrofitService.handleExpiredToken(apiResult)
            } else {
                callback(apiResult)
            }
            Unit.exhaustive
        } catch (e: Exception) {
            throw e.suppress(exception)
        }
    }
}
