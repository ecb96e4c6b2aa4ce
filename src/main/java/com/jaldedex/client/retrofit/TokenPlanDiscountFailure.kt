/*
 * Wraps a failed discount request's exception in RetrofitResult.Error and routes it either to
 * expired-token handling or to the caller's callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TokenPlanDiscount

suspend fun BaseRetrofitService<*>.deliverTokenPlanDiscountFailure(e: Exception, callback: (RetrofitResult<TokenPlanDiscount>) -> Unit) = try {
    Result.Error(e).let { RetrofitResult.Error(it.exception) }.let {
        // When isUnauthorized accepts the error, the callback is not called at all.
        if (isUnauthorized(it)) BaseRetrofitService.handleExpiredToken(it)
        else callback(it)
    }.exhaustive
} catch (caught: Exception) {
    // An exception from the callback or handler is rethrown with the original error attached
    // through suppress.
    throw caught.suppress(e)
}
