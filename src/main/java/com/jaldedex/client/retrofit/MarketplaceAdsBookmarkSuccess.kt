/*
 * Delivers a list of marketplace listings to the callback as RetrofitResult.Success, using the
 * same steps as marketplaceAdSuccess but typed for a List.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing

internal fun ClientRetrofitService.Companion.marketplaceAdsBookmarkSuccess(
    callback: (RetrofitResult<List<MarketplaceListing>>) -> Unit,
    result: List<MarketplaceListing>,
    originalThrowable: Throwable?
) {
    try {
        result<List<MarketplaceListing>>(result)
    } catch (throwable: Exception) {
        throw throwable.suppress(originalThrowable)
    }
        .run {
            // When result yields an Error, the function returns without calling the callback.
            when (this) {
                is Result.Success<*> -> try {
                    RetrofitResult.Success<List<MarketplaceListing>>(data)
                        .run(callback)
                } catch (throwable: Exception) {
                    // A failure inside the callback propagates to the caller after suppress with
                    // originalThrowable.
                    throw throwable.suppress(originalThrowable)
                }

                is Result.Error -> Unit
            }.exhaustive
        }
}
