/*
 * Sends a successful response to onResult as RetrofitResult.Success. It wraps r in Result.Success
 * and passes that wrapper's data on. e is used only when onResult throws: the exception is passed
 * through suppress with e and rethrown.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal fun BaseRetrofitService<*>.patchMarketplaceAdCancelOnSuccess(
    e: Throwable,
    r: SuccessResponse,
    onResult: (RetrofitResult<SuccessResponse>) -> Unit,
) {
    try {
        val data = Result.Success(r)
        onResult(RetrofitResult.Success(data.data))
        Unit.exhaustive
    } catch (ex: Exception) {
        throw ex.suppress(e)
    }
}
