/*
 * Turns a failed call's exception into a RetrofitResult.Error and sends it either to the
 * expired-token handler or to the callback. Any exception raised along the way is rethrown after
 * suppress with the original exception.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun BaseRetrofitService<*>.patchMeLanguageCallFailure(
    exception: Exception, callback: (RetrofitResult<*>) -> Unit
) {
    val result = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        val error = RetrofitResult.Error(result.exception)

        // If isUnauthorized reports true, only handleExpiredToken gets this error and the callback
        // is not invoked.
        if (isUnauthorized(error)) BaseRetrofitService.handleExpiredToken(error) else callback(error)
        Unit.exhaustive
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
}
