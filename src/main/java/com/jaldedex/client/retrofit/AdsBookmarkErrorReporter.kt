/*
 * Turns an exception from the ads bookmark call into a RetrofitResult.Error, then sends it to the
 * service's expired-token handling when isUnauthorized accepts it, or to onError otherwise.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal class AdsBookmarkErrorReporter(
    private val exception: Exception,
    private val onError: (RetrofitResult<SuccessResponse>) -> Unit,
    private val service: BaseRetrofitService<*>
) {
    suspend operator fun invoke() {
        try {
            val result = Result.Error(exception)
            // The Result is built as Error just above, so only this branch can run; exhaustive
            // makes the when cover every Result subtype.
            when (result) {
                is Result.Error -> RetrofitResult.Error(result.exception).run {
                    if (service.isUnauthorized(this)) {
                        BaseRetrofitService.handleExpiredToken(this)
                    } else {
                        onError(this)
                    }
                }
            }.exhaustive
        } catch (e: Exception) {
            // A failure from the token handling or from onError is passed through suppress with
            // the reported exception, then rethrown.
            throw e.suppress(exception)
        }
    }
}
