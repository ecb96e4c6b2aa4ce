/*
 * Wraps a loaded followers page in RetrofitResult.Success and hands it to onResult;
 * MeMarketplaceFollowersCall launches it on the main dispatcher.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal class MeMarketplaceFollowersSuccess(
    private val throwable: Throwable,
    private val data: PaginatedResponse<FollowProfile>,
    private val onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit,
) {

    fun run() {
        // Anything the callback throws is rethrown from run after suppress with throwable, the
        // value passed in when the call was built.
        try {
            val result = Result.Success(data)
            onResult(RetrofitResult.Success(result.data))

            Unit.exhaustive
        } catch (exception: Exception) {
            throw exception.suppress(throwable)
        }
    }

}
