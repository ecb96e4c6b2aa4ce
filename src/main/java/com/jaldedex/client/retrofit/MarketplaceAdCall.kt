/*
 * Runs a suspend block that posts a marketplace ad, then reports the result to the callback on the
 * main thread. A non-null listing goes through marketplaceAdSuccess, and anything else goes
 * through marketplaceAdFailure.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal fun ClientRetrofitService.Companion.marketplaceAdCall(
    callback: (RetrofitResult<MarketplaceListing>) -> Unit,
    block: suspend CoroutineScope.() -> MarketplaceListing?,
    originalThrowable: Throwable?
) {
    scope.launch(Dispatchers.Main) {
        // A null listing is turned into a NullPointerException here, so it takes the same failure
        // path as a thrown Exception.
        try {
            (supervisorScope(block) ?: throw NullPointerException().suppress(originalThrowable))
                .also { result ->
                    GlobalScope.launch(Dispatchers.Main) {
                        marketplaceAdSuccess(
                            callback,
                            result,
                            originalThrowable
                        )
                    }
                }
        } catch (throwable: Exception) {
            // Only Exception is caught here, so Error subclasses are not routed to
            // marketplaceAdFailure and propagate out of the scope coroutine.
            throwable.suppress(originalThrowable)
                .also { exception ->
                    GlobalScope.launch(Dispatchers.Main) {
                        marketplaceAdFailure(
                            callback,
                            exception
                        )
                    }
                }
        }
    }
}
