/*
 * Reports a failed banner request: original is wrapped in Result.Error, and its exception is then
 * wrapped in RetrofitResult.Error.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun BaseRetrofitService<*>.getAppBannersInlinedCall2(
    original: Exception,
    onResult: (RetrofitResult<PaginatedResponse<Banner>>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val result = Result.Error(original)
        val error = RetrofitResult.Error(result.exception)
        (if (service.isUnauthorized(error)) {
            BaseRetrofitService.handleExpiredToken(error)
        } else onResult(error)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(original)
    }
}
