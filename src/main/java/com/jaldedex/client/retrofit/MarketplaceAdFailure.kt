/*
 * Turns a failed marketplace ad call into a RetrofitResult.Error and sends it to the callback. If
 * instance judges the error unauthorized, it goes to BaseRetrofitService.handleExpiredToken
 * instead and the callback is not called.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing

internal fun ClientRetrofitService.Companion.marketplaceAdFailure(
    callback: (RetrofitResult<MarketplaceListing>) -> Unit,
    originalThrowable: Exception
) {
    try {
        result<MarketplaceListing>(originalThrowable)
    } catch (throwable: Exception) {
        throw throwable.suppress(originalThrowable)
    }
        .run {
            // Only the Error branch acts, so a Success match does nothing and leaves the callback
            // uncalled.
            when (this) {
                is Result.Success<*> -> Unit

                is Result.Error -> {
                    try {
                        RetrofitResult.Error(exception)
                            .let { error ->
                                when (instance.isUnauthorized(error)) {
                                    true -> BaseRetrofitService.handleExpiredToken(error)
                                    else -> callback(error)
                                }
                            }
                    } catch (throwable: Exception) {
                        // Any exception from the unauthorized check, the token handling or the
                        // callback is rethrown after suppress with originalThrowable.
                        throw throwable.suppress(originalThrowable)
                    }
                }
            }.exhaustive
        }
}
