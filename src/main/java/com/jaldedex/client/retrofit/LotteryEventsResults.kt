/*
 * Combines results from concurrent paginated requests in two passes: the first scans for an
 * unauthorized error and returns early, and the second unwraps successes or hands back the first
 * remaining error.
 */
package com.jaldedex.client.retrofit

import android.os.Parcelable
import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.PaginatedResponse

// Merges the concurrent results into one response; the first error is delivered instead,
// and an expired token stops the batch before anything is delivered.
@JvmName("handleLotteryEventsResults")
internal suspend fun <T : Parcelable> List<RetrofitResult<PaginatedResponse<T>>>.handle(
    throwable: Throwable,
    service: BaseRetrofitService<*>,
    onResult: (RetrofitResult<PaginatedResponse<T>>) -> Unit,
) {
    try {
        val results = Result.Success(this).data.map {
            when (it) {
                is RetrofitResult.Success -> it
                is RetrofitResult.Error -> {
                    // Returning here skips the second pass, so onResult is not called even if
                    // earlier entries failed for other reasons.
                    if (service.isUnauthorized(it)) {
                        BaseRetrofitService.handleExpiredToken(it)
                        return
                    }
                    it
                }
            }.exhaustive
        }
        // For example, results [Success(a), Error(e), Success(b)] deliver only Error(e), while all
        // successes give their data wrapped in a single PaginatedResponse.
        val responses = RetrofitResult.Success(results).data.map {
            when (it) {
                is RetrofitResult.Success -> it.data.exhaustive
                is RetrofitResult.Error -> return onResult(it).exhaustive
            }
        }
        onResult(RetrofitResult.Success(PaginatedResponse(responses))).exhaustive
    } catch (e: Exception) {
        throw e.suppress(throwable)
    }
}
