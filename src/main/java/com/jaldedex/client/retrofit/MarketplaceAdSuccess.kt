/*
 * Wraps a listing returned by a marketplace ad call in RetrofitResult.Success and hands it to the
 * callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing

internal fun ClientRetrofitService.Companion.marketplaceAdSuccess(
    callback: (RetrofitResult<MarketplaceListing>) -> Unit,
    result: MarketplaceListing,
    originalThrowable: Throwable?
) {
    try {
        result<MarketplaceListing>(result)
    } catch (throwable: Exception) {
        throw throwable.suppress(originalThrowable)
    }
        .run {
            // Only a Success from result reaches the callback, and an Error is dropped without
            // calling it.
            when (this) {
                is Result.Success<*> -> try {
                    RetrofitResult.Success<MarketplaceListing>(data)
                        .run(callback)
                } catch (throwable: Exception) {
                    // Exceptions thrown by the callback itself are rethrown here after suppress
                    // with originalThrowable.
                    throw throwable.suppress(originalThrowable)
                }

                is Result.Error -> Unit
            }.exhaustive
        }
}
