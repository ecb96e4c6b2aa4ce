/*
 * Turns a failed request's exception into a RetrofitResult.Error and routes it. When the service
 * reports the error as unauthorized, it goes to BaseRetrofitService.handleExpiredToken and the
 * callback is never called. Otherwise the callback receives the error. Any Exception thrown along
 * the way is rethrown after suppress with the original exception.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend inline fun casesHighlightedStrippedInlinedCallFailure(
  exception: java.lang.Exception,
  callback: kotlin.Function1<com.jaldedex.common.retrofit.RetrofitResult<com.jaldedex.common.retrofit.response.PaginatedResponse<com.jaldedex.common.retrofit.model.CaseStripped>>, kotlin.Unit>,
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
    throw e.suppress(exception)
  }
}
