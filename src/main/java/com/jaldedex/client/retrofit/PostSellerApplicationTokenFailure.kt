/*
 * Wraps a token request failure in RetrofitResult.Error. If isUnauthorized reports it,
 * handleExpiredToken receives it and the callback is skipped; otherwise the callback gets it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.UtilityTokenResponse

internal fun BaseRetrofitService<*>.postSellerApplicationTokenFailure(
  e: Exception,
  callback: (RetrofitResult<UtilityTokenResponse>) -> Unit
) {
  // Result.Error is only an intermediate holder, and its exception is unwrapped again in the next
  // step.
  val error = try {
    Result.Error(exception = e)
  } catch (ex: Exception) {
    throw ex.suppress(e)
  }
  try {
    val result = RetrofitResult.Error(error.exception)
    if (isUnauthorized(result)) BaseRetrofitService.handleExpiredToken(result)
    else callback(result)
    Unit.exhaustive
  } catch (ex: Exception) {
    throw ex.suppress(e)
  }
}
