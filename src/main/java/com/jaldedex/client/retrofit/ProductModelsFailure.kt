/*
 * Wraps a caught exception in RetrofitResult.Error. If the service's isUnauthorized check matches,
 * the result goes to the expired-token handler; otherwise it goes to the callback, so exactly one
 * of the two receives it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun <T> productModelsFailure(
    exception: Exception,
    callback: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    val error = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        val result = RetrofitResult.Error(error.exception)
        (if (service.isUnauthorized(result)) BaseRetrofitService.handleExpiredToken(result)
        else callback(result)).exhaustive
    } catch (e: Exception) {
        // Any failure in that step is rethrown tagged with the original exception via suppress.
        throw e.suppress(exception)
    }
}
