/*
 * Wraps a successful value in Result.Success and passes its data to the callback as
 * RetrofitResult.Success. Unlike the failure path, it makes no authorization check.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun postUserInlinedCall2Success(
    e: Throwable,
    data: Any,
    function: (RetrofitResult<Any>) -> Unit,
    service: BaseRetrofitService<*>
): Unit = try {
    val result = Result.Success(data)
    function(RetrofitResult.Success(result.data))
    Unit.exhaustive
} catch (ex: Exception) {
    // An exception thrown by the callback is rethrown through suppress with e.
    throw ex.suppress(e)
}
