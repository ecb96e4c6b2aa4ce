/*
 * Wraps any result value in a RetrofitResult.Success and passes it to onResult, rethrowing
 * callback failures through suppress with e.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

/**
 * T has no upper bound, so a nullable T lets a null result pass through unchanged.
 */
fun <T> postMeSurveySuccess(
    e: Throwable,
    result: T,
    onResult: (RetrofitResult<T>) -> Unit
) = try {
    onResult(
        RetrofitResult.Success(
            Result.Success(result).data
        )
    ).exhaustive
} catch (ex: Exception) {
    throw ex.suppress(e)
}
