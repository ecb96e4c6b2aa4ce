/*
 * Delivers a buyer review response to onResult as a RetrofitResult.Success.
 * BuyerReviewFailureHandler takes this path when its block returns data.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal class BuyerReviewSuccessHandler(
    private val error: Throwable,
    private val data: SuccessResponse,
    private val onResult: (RetrofitResult<SuccessResponse>) -> Unit,
    private val service: BaseRetrofitService<*>
) {
    suspend operator fun invoke() {
        try {
            // The data is wrapped in Result.Success and read back unchanged. If onResult throws,
            // that exception is passed through suppress with error and rethrown.
            Result.Success(data).let {
                onResult(RetrofitResult.Success(it.data))
            }.exhaustive
        } catch (e: Exception) {
            throw e.suppress(error)
        }
    }
}
