/*
 * Hands a loaded following page to onResult as a RetrofitResult.Success;
 * MeMarketplaceFollowingCall launches it on the main dispatcher with the page it already checked
 * for null.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal class MeMarketplaceFollowingSuccess(
    private val throwable: Throwable,
    private val data: PaginatedResponse<FollowProfile>,
    private val onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {

    fun run() {
        // result only wraps data, so the callback receives the same page object. An exception
        // thrown by onResult is rethrown after suppress with throwable.
        try {
            val result = Result.Success(data)
            onResult(RetrofitResult.Success(result.data))

            Unit.exhaustive
        } catch (exception: Exception) {
            throw exception.suppress(throwable)
        }
    }

}
