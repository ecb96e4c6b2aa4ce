/*
 * Delivers a token response to the callback as RetrofitResult.Success. Any exception from the
 * callback is rethrown with the call site's trace attached by suppress, inside the coroutine that
 * called this function.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.UtilityTokenResponse

internal fun postSellerApplicationTokenSuccess(
  trace: Throwable,
  result: UtilityTokenResponse,
  callback: (RetrofitResult<UtilityTokenResponse>) -> Unit
) {
  try {
    val success = Result.Success(data = result)
    callback(RetrofitResult.Success(success.data))
    Unit.exhaustive
  } catch (e: Exception) {
    throw e.suppress(trace)
  }
}
