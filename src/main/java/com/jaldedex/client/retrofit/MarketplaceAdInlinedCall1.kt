/*
 * Runs a suspending fetch of one listing inside a supervisor scope. It then hands the outcome to
 * marketplaceAdInlinedCall11 on success or to marketplaceAdInlinedCall12 on failure, each launched
 * on the main dispatcher. Every failure is first combined with e1 through suppress.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend   fun marketplaceAdInlinedCall1(block:suspend  CoroutineScope.()->MarketplaceListing?,e1:Throwable,onResult:
        ( RetrofitResult <MarketplaceListing >)-> Unit,service:BaseRetrofitService<*>)  {
    try {
        // a null response goes down the error path
        val o=supervisorScope {
            block()
        } ?:throw  NullPointerException().suppress(e1)
        // Delivery runs in a GlobalScope coroutine on the main dispatcher, so this function
        // returns without waiting for onResult.
        GlobalScope.launch(Dispatchers.Main) { marketplaceAdInlinedCall11(e1=e1,onResult=onResult,o=o,service=service) }
    } catch (e2:Exception) {
        val e3=e2.suppress(e1)
        GlobalScope.launch(Dispatchers.Main) { marketplaceAdInlinedCall12(e3=e3,onResult=onResult,service=service) }
    }
}
