/*
 * Routes a failed hashtags request's exception, as a RetrofitResult.Error, to the expired-token
 * handler or to onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.response.PaginatedResponse

// Unauthorized errors go to the expired-token handler instead of onResult.
fun BaseRetrofitService<*>.socialPostHashtagsFailure(
    exception: Exception,
    onResult: (RetrofitResult<PaginatedResponse<SocialPostHashtag>>) -> Unit,
) {
    // If building the Result wrapper throws, that exception is rethrown tagged with the original
    // one via suppress.
    val result = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        val error = RetrofitResult.Error(result.exception)
        (if (isUnauthorized(error)) BaseRetrofitService.handleExpiredToken(error) else onResult(error)).exhaustive
    } catch (e: Exception) {
        // Exceptions from isUnauthorized, the handler or onResult are rethrown the same way.
        throw e.suppress(exception)
    }
}
