/*
 * Delivers a failed followers request. Unauthorized failures go to
 * BaseRetrofitService.handleExpiredToken and every other failure goes to onResult, so for one
 * error exactly one of the two is called and never both.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal class MeMarketplaceFollowersError(
    private val exception: Exception,
    private val onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {

    fun run() {
        val result = try {
            Result.Error(exception)
        } catch (exception: Exception) {
            throw exception.suppress(this.exception)
        }

        // If the token handler or the callback throws, run rethrows that exception after passing
        // it to suppress with the exception the instance was built with.
        try {
            // Unauthorized errors go to the shared expired-token handler instead of the caller
            RetrofitResult.Error(result.exception).let { error ->
                if (service.isUnauthorized(error)) BaseRetrofitService.handleExpiredToken(error)
                else onResult(error)
            }

            Unit.exhaustive
        } catch (exception: Exception) {
            throw exception.suppress(this.exception)
        }
    }

}
