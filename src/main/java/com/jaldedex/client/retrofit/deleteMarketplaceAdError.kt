/*
 * Wraps a failure in a RetrofitResult.Error and delivers it, rethrowing through suppress(e) any
 * exception raised along the way.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

fun BaseRetrofitService<*>.deleteMarketplaceAdError(
    e: Exception,
    callback: (RetrofitResult<*>) -> Unit
) = try {
    e
        .let { Result.Error(it) }
        .exception
        .let { RetrofitResult.Error(it) }
        .run {
            // Unauthorized errors go only to handleExpiredToken, and the callback is called just
            // for other errors.
            if (isUnauthorized(this))
                BaseRetrofitService.handleExpiredToken(this)
            else
                callback(this)
        }
        .exhaustive
} catch (e2: Exception) {
    throw e2.suppress(e)
}
