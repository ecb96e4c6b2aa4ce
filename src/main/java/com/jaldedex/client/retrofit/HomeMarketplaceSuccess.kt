/*
 * Generic success handler for any response type T: wraps data in Result.Success and forwards it to
 * the callback as RetrofitResult.Success. Any Exception the callback throws is rethrown after
 * suppress with cause.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun <T> homeMarketplaceSuccess(
    data: T,
    cause: Throwable,
    function: (RetrofitResult<T>) -> Unit,
    retrofitService: BaseRetrofitService<*>,
) {
    try {
        val result = Result.Success(data)
        function(RetrofitResult.Success(result.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(cause)
    }
}
