/*
 * Delivers successful data to the callback, wrapped as RetrofitResult.Success. Any exception the
 * callback throws goes through suppress(throwable) and is rethrown.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

fun patchMeAppReviewedSuccess(
    throwable: Throwable,
    data: Any?,
    function: (RetrofitResult<*>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        function(RetrofitResult.Success(Result.Success(data).data)).exhaustive
    } catch (e: Exception) {
        val exception = e.suppress(throwable)
        throw exception
    }
}
