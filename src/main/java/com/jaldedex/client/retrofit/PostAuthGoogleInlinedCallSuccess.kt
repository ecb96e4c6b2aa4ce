/*
 * Wraps the Google sign-in data, which may be null, in a RetrofitResult success and calls the
 * callback directly; an exception the callback throws is rethrown through suppress with e.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

fun postAuthGoogleInlinedCallSuccess(
    e: Throwable,
    data: Any?,
    callback: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
) = try {
    val result = Result.Success(data)
    callback(RetrofitResult.Success(result.data)).exhaustive
} catch (ex: Exception) {
    throw ex.suppress(e)
}
