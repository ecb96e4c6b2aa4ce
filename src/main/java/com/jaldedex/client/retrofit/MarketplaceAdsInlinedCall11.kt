/*
 * Delivers an already-fetched value of any type to onResult as RetrofitResult.Success. An
 * exception thrown by onResult is passed through suppress with e and rethrown. It switches no
 * dispatcher, so it runs on the caller's context.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend   fun <T> marketplaceAdsInlinedCall11(o:T,e:Throwable,onResult:
        ( RetrofitResult <T >)-> Unit,service:BaseRetrofitService<*>)  {
    try {
        Result.Success(o).run {
            onResult(RetrofitResult.Success(data))
        }
    } catch (e2:Exception) {
        throw  e2.suppress(e)
    }.exhaustive
}
