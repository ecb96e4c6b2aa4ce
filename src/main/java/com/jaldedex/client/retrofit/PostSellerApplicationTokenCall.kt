/*
 * Posts for a seller application token with the same flow as the survey call, but delegates the
 * success step to postSellerApplicationTokenSuccess, which also gets the caller's trace. Request
 * exceptions and a null response go, tagged with that trace, to postSellerApplicationTokenFailure.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.UtilityTokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal fun ClientRetrofitService.Companion.postSellerApplicationTokenCall(
  callback: (RetrofitResult<UtilityTokenResponse>) -> Unit
) {
  // Keeps the caller's stack so that later failures can be traced back to this call
  val trace = Throwable()
  GlobalScope.launch(Dispatchers.Main) {
    try {
      val result = supervisorScope {
        postSellerApplicationTokenRequest()
      }

      // Exceptions from the success step stay in that new coroutine and are not caught here.
      if (result != null) GlobalScope.launch(Dispatchers.Main) {
        postSellerApplicationTokenSuccess(trace, result, callback)
      }
      else throw NullPointerException().suppress(trace)
    } catch (e: Exception) {
      val exception = e.suppress(trace)
      GlobalScope.launch(Dispatchers.Main) {
        instance.postSellerApplicationTokenFailure(exception, callback)
      }
    }
  }
}
