/*
 * Fetches one listing through block and delivers the outcome to onResult on the main dispatcher. A
 * listing becomes RetrofitResult.Success. Any exception, including the null case, becomes
 * RetrofitResult.Error. The error goes to BaseRetrofitService.handleExpiredToken when
 * service.isUnauthorized accepts it, otherwise to onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend   fun marketplaceAdInlinedCall2(block:suspend  CoroutineScope.()->MarketplaceListing?,trace:Throwable,onResult:
        ( RetrofitResult <MarketplaceListing >)-> Unit,service:BaseRetrofitService<*>)  {
    try {
        val listing=supervisorScope {
            block()
        } ?:throw  NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Result.Success is built only to read data back, so onResult receives the listing
                // itself.
                Result.Success(listing).run {
                    onResult(RetrofitResult.Success(data))
                }
            } catch (e2:Exception) {
                // An exception from onResult is rethrown with trace inside the launched coroutine,
                // not to this function's caller.
                throw  e2.suppress(trace)
            }.exhaustive
        }
    } catch (e2:Exception) {
        val e3=e2.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                Result.Error(e3).run {
                    RetrofitResult.Error(exception).let {
                        // An unauthorized error goes only to the expired-token handler, so
                        // onResult never sees it.
                        if (service.isUnauthorized(it)) BaseRetrofitService.handleExpiredToken(it) else onResult(it) }
                }
            } catch (e4:Exception) {
                throw  e4.suppress(e3)
            }.exhaustive
        }
    }
}
