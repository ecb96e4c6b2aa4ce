/*
 * Delivers a successful token plan discount result to a callback in one of two forms: untyped data
 * for a generic handler, or a typed TokenPlanDiscount. An exception thrown during delivery is
 * rethrown after suppress is applied with the supplied error or trace.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TokenPlanDiscount

internal fun tokenPlanDiscountSuccess(
    error: Throwable,
    data: Any?,
    handler: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
) {
    val result = try {
        Result.Success(data)
    } catch (exception: Exception) {
        throw exception.suppress(error)
    }

    try {
        // The handler runs on the calling thread. Anything it throws propagates to the caller
        // after going through suppress with error.
        handler(RetrofitResult.Success(result.data))
    } catch (exception: Exception) {
        throw exception.suppress(error)
    }.exhaustive
}

/**
 * Unlike tokenPlanDiscountSuccess, this gives the callback a typed
 * RetrofitResult<TokenPlanDiscount> rather than Any?.
 */
suspend fun BaseRetrofitService<*>.deliverTokenPlanDiscountSuccess(trace: Throwable, result: TokenPlanDiscount, callback: (RetrofitResult<TokenPlanDiscount>) -> Unit) = try {
    Result.Success(result).let { callback(RetrofitResult.Success(it.data)) }.exhaustive
} catch (e: Exception) {
    throw e.suppress(trace)
}
