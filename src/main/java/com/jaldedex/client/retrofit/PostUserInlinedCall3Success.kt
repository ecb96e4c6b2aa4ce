/*
 * Wraps a successful value in Result.Success and gives its data to the callback as
 * RetrofitResult.Success. The service is not consulted on this path.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun postUserInlinedCall3Success(
    e: Throwable,
    data: Any,
    function: (RetrofitResult<Any>) -> Unit,
    service: BaseRetrofitService<*>
): Unit = try {
    val result = Result.Success(data)
    function(RetrofitResult.Success(result.data))
    Unit.exhaustive
} catch (ex: Exception) {
    // A callback exception is rethrown through suppress with e.
    throw ex.suppress(e)
}
