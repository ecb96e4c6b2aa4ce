/*
 * Delivers a tag-plans response to onResult as a RetrofitResult.Success; kicksTagPlansCall
 * launches it on the main dispatcher.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun kicksTagPlansSuccess(
    cause: Throwable,
    result: PaginatedResponse<TagPlan>,
    onResult: (RetrofitResult<PaginatedResponse<TagPlan>>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val success = Result.Success(result)
        onResult(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        // An exception from onResult is rethrown via suppress with the call's cause; it ends the
        // launched coroutine rather than reaching the error path.
        throw e.suppress(cause)
    }
}
