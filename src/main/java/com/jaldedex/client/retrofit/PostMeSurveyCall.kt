/*
 * Starts the survey post on the main dispatcher, suspends on postMeSurveyRequest and hands the
 * response to the callback as RetrofitResult.Success in a fresh main-thread coroutine. Any
 * exception, including a null response, is tagged with the caller's trace and routed to
 * postMeSurveyFailure on instance.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal fun ClientRetrofitService.Companion.postMeSurveyCall(
  score: Int,
  reasons: Array<String>,
  callback: (RetrofitResult<SuccessResponse>) -> Unit
) {
  // Keeps the caller's stack so that later failures can be traced back to this call
  val trace = Throwable()
  GlobalScope.launch(Dispatchers.Main) {
    try {
      val result = supervisorScope {
        postMeSurveyRequest(
          score = score,
          reasons = reasons
        )
      }

      // The callback runs in its own launched coroutine, so an exception it throws is rethrown
      // there and does not reach the catch below.
      if (result != null) GlobalScope.launch(Dispatchers.Main) {
        try {
          val success = Result.Success(data = result)
          callback(RetrofitResult.Success(success.data))
          Unit.exhaustive
        } catch (e: Exception) {
          throw e.suppress(trace)
        }
      }
      else throw NullPointerException().suppress(trace)
    } catch (e: Exception) {
      val exception = e.suppress(trace)
      GlobalScope.launch(Dispatchers.Main) {
        instance.postMeSurveyFailure(exception, callback)
      }
    }
  }
}
