/*
 * Wraps a successful PaginatedResponse of Banner items in Result.Success, then in
 * RetrofitResult.Success, and hands that to onResult. An Exception thrown by onResult is rethrown
 * after suppress with original, so it leaves this function instead of being swallowed.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun BaseRetrofitService<*>.getAppBannersInlinedCall1(
    original: Throwable,
    data: PaginatedResponse<Banner>,
    onResult: (RetrofitResult<PaginatedResponse<Banner>>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val result = Result.Success(data)
        onResult(RetrofitResult.Success(result.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(original)
    }
}
