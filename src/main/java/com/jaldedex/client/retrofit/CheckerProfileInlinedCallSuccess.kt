/*
 * Wraps a fetched AuthenticatorProfile in a Result.Success and hands its data to the callback as
 * RetrofitResult.Success. checkerProfileInlinedCall launches it on the main dispatcher.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend inline fun checkerProfileInlinedCallSuccess(
  trace: kotlin.Throwable,
  data: com.jaldedex.common.retrofit.model.AuthenticatorProfile,
  callback: kotlin.Function1<com.jaldedex.common.retrofit.RetrofitResult<com.jaldedex.common.retrofit.model.AuthenticatorProfile>, kotlin.Unit>,
  service: com.jaldedex.common.retrofit.BaseRetrofitService<*>
) {
  try {
    val result = com.github.fennoza.android.Result.Success(data = data)
    callback(RetrofitResult.Success(result.data)).exhaustive
  } catch (e: java.lang.Exception) {
    // If the callback throws, the exception is rethrown after suppress with the request's trace.
    throw e.suppress(trace)
  }
}
