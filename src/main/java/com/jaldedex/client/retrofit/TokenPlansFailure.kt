/*
 * Turns a failed token-plans request into RetrofitResult.Error and sends it to expired-token
 * handling when isUnauthorized matches, otherwise to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun BaseRetrofitService<*>.deliverTokenPlansFailure(e: Exception, callback: (RetrofitResult<PaginatedResponse<TokenPlan>>) -> Unit) = try {
    // Result.Error only carries the exception across, so the RetrofitResult holds the same
    // exception e.
    Result.Error(e).let { RetrofitResult.Error(it.exception) }.let {
        if (isUnauthorized(it)) BaseRetrofitService.handleExpiredToken(it)
        else callback(it)
    }.exhaustive
} catch (caught: Exception) {
    // Failures while delivering are rethrown with e attached, so both errors stay in one trace.
    throw caught.suppress(e)
}
