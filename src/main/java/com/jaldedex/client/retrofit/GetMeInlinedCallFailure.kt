/*
 * Applies the same failure routing as for balance logs, for Me. The exception becomes a
 * RetrofitResult.Error that goes to handleExpiredToken when service.isUnauthorized holds and to
 * handler otherwise. Anything thrown is rethrown after suppress with exception.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Me

/**
 * Handles unsuccessful executions of `ClientRetrofitService.RetrofitInterface.getMe`.
 */
inline fun getMeInlinedCallFailure(
    exception: Exception,
    handler: (RetrofitResult<Me>) -> Unit,
    service: BaseRetrofitService<*>
) {
    // Built as Result.Error, so the Success branch is never taken.
    when (val result: Result<Me> = Result.Error(exception)) {
        // the result here is always an error
        is Result.Success<*> -> {}
        is Result.Error -> {
            val error = RetrofitResult.Error(result.exception)
            try {
                if (service.isUnauthorized(error))
                    BaseRetrofitService.handleExpiredToken(error)
                else
                    handler(error)
            }catch (e: Exception) {
                // Reached when handleExpiredToken or handler throws.
                throw e.suppress(exception)
            }
        }
    }.exhaustive
}
