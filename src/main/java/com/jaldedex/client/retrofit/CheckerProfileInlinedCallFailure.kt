/*
 * Wraps a failed profile request in a RetrofitResult.Error and routes it. Errors the service
 * reports as unauthorized go to BaseRetrofitService.handleExpiredToken without reaching the
 * callback. Every other error is passed to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend inline fun checkerProfileInlinedCallFailure(
  exception: java.lang.Exception,
  callback: kotlin.Function1<com.jaldedex.common.retrofit.RetrofitResult<com.jaldedex.common.retrofit.model.AuthenticatorProfile>, kotlin.Unit>,
  service: com.jaldedex.common.retrofit.BaseRetrofitService<*>
) {
  try {
    val result = com.github.fennoza.android.Result.Error(exception = exception)
    val error = RetrofitResult.Error(result.exception)
    when {
      service.isUnauthorized(error) -> {
        com.jaldedex.common.retrofit.BaseRetrofitService.handleExpiredToken(error)
      }

      else -> {
        callback(error)
        Unit
      }
    }.exhaustive
  } catch (e: java.lang.Exception) {
    // An exception from either branch is rethrown after suppress with the original request
    // exception.
    throw e.suppress(exception)
  }
}
