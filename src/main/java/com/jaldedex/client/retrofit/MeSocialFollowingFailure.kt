/*
 * Wraps an exception as a RetrofitResult.Error. When service.isUnauthorized returns true, the
 * error goes to handleExpiredToken and the callback never sees it; otherwise it goes to onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal fun meSocialFollowingFailure(
    it: Exception,
    onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        val error = Result.Error(it)
        val result = RetrofitResult.Error(error.exception)
        (if (service.isUnauthorized(result)) {
            BaseRetrofitService.handleExpiredToken(result)
        } else {
            onResult(result)
        }).exhaustive
    } catch (e: Exception) {
        // Anything thrown by the handler or the callback is rethrown with the original failure
        // attached through suppress.
        throw e.suppress(it)
    }
}
