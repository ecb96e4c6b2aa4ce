/*
 * Reports a failed tag-plans call, routing unauthorized errors to the service's expired-token
 * handling and all others to onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun kicksTagPlansError(
    exception: Exception, onResult: (RetrofitResult<PaginatedResponse<TagPlan>>) -> Unit, service: BaseRetrofitService<*>
) {
    // Wraps the exception in Result.Error; a failure here is rethrown via suppress with that
    // exception.
    val result = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        // When isUnauthorized is true, onResult is not called for this error.
        val error = RetrofitResult.Error(result.exception)
        (if (service.isUnauthorized(error)) BaseRetrofitService.handleExpiredToken(error)
        else onResult(error)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
}
