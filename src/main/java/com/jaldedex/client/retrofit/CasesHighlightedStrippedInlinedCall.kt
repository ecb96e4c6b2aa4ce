/*
 * Runs a suspending fetch of a paginated list of stripped cases and reports the outcome to
 * callback on the main dispatcher. A success is wrapped as RetrofitResult.Success and delivered
 * directly. Any Exception goes to casesHighlightedStrippedInlinedCallFailure, which picks between
 * token handling and the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

private suspend inline fun casesHighlightedStrippedInlinedCall(
  crossinline block: suspend kotlinx.coroutines.CoroutineScope.() -> com.jaldedex.common.retrofit.response.PaginatedResponse<com.jaldedex.common.retrofit.model.CaseStripped>,
  trace: kotlin.Throwable,
  noinline callback: kotlin.Function1<com.jaldedex.common.retrofit.RetrofitResult<com.jaldedex.common.retrofit.response.PaginatedResponse<com.jaldedex.common.retrofit.model.CaseStripped>>, kotlin.Unit>,
  service: com.jaldedex.common.retrofit.BaseRetrofitService<*>
) {
  try {
    // supervisorScope waits for block and everything it starts, so data is complete before any
    // delivery is launched.
    val data = supervisorScope {
      block()
    } ?: throw java.lang.NullPointerException().suppress(trace)
    GlobalScope.launch(Dispatchers.Main) {
      try {
        val result = com.github.fennoza.android.Result.Success(data = data)
        callback(RetrofitResult.Success(result.data)).exhaustive
      } catch (e: java.lang.Exception) {
        throw e.suppress(trace)
      }
    }
  } catch (exception: java.lang.Exception) {
    // The failure path runs in its own main-dispatcher coroutine, so this function returns without
    // waiting for the callback.
    val suppressed = exception.suppress(trace)
    GlobalScope.launch(Dispatchers.Main) {
      casesHighlightedStrippedInlinedCallFailure(exception = suppressed, callback = callback, service = service)
    }
  }
}
