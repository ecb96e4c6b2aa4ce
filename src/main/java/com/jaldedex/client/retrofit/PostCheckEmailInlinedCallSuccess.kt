/*
 * Delivers email-check data to the callback as a RetrofitResult success, passing null data on
 * unchanged. An exception the callback throws is rethrown through suppress with e.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

fun postCheckEmailInlinedCallSuccess(
    e: Throwable,
    data: Any?,
    callback: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
) = try {
    val emailRequestResponse = Result.Success(data)
    callback(RetrofitResult.Success(emailRequestResponse.data)).exhaustive
} catch (ex: Exception) {
    throw ex.suppress(e)
}
