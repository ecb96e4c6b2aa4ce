/*
 * Delivers a fetched following-list page to the callback as RetrofitResult.Success, after wrapping
 * it in Result.Success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal fun meSocialFollowingSuccess(
    response: PaginatedResponse<FollowProfile>,
    onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit,
    trace: Throwable,
) {
    try {
        val success = Result.Success(response)
        onResult(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        // An exception escaping the callback is rethrown with trace attached, so the failure can
        // be followed back to the call.
        throw e.suppress(trace)
    }
}
