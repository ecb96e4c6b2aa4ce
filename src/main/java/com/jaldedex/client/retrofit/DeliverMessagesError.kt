/*
 * Turns the receiver into RetrofitResult.Error and routes it: errors that the service's
 * isUnauthorized accepts go to BaseRetrofitService.handleExpiredToken, and all others go to
 * handler.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun Exception.deliverMessagesError(service: BaseRetrofitService<*>, handler: (RetrofitResult<Any?>) -> Unit) {
    val error = try {
        Result.Error(this)
    } catch (ex: Exception) {
        throw ex.suppress(this)
    }
    // Both try blocks rethrow with the receiver passed to suppress.
    try {
        val result = RetrofitResult.Error(error.exception)
        // Because the check comes first, handler never receives an error that isUnauthorized
        // accepts.
        if (service.isUnauthorized(result)) BaseRetrofitService.handleExpiredToken(result) else handler(result)
        Unit.exhaustive
    } catch (ex: Exception) {
        throw ex.suppress(this)
    }
}
