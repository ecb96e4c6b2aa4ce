/*
 * runs a post request inside a supervisor scope and reports the outcome to onComplete on the main
 * dispatcher: a success result, or an error result carrying the caller's trace. Unauthorized
 * errors go to the expired-token handler instead of the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// trace is taken by the caller and attached to every failure of the request
internal suspend fun ClientRetrofitService.Companion.socialPostCall(
  trace: Throwable,
  block: suspend CoroutineScope.() -> SocialPost,
  onComplete: (RetrofitResult<SocialPost>) -> Unit,
) {
  try {
    val post = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
    // the callback runs later on the main thread, so this function returns once the coroutine is
    // launched and does not wait for onComplete.
    GlobalScope.launch(Dispatchers.Main) {
      try {
        val success = Result.Success(post)
        onComplete(RetrofitResult.Success(success.data))
        Unit.exhaustive
      } catch (e: Exception) {
        throw e.suppress(trace)
      }
    }
  } catch (e: Exception) {
    // any exception from block, including a failed request, gets trace suppressed onto it before
    // it is reported.
    val cause = e.suppress(trace)
    GlobalScope.launch(Dispatchers.Main) {
      val error = try {
        Result.Error(cause)
      } catch (inner: Exception) {
        throw inner.suppress(cause)
      }
      try {
        val failure = RetrofitResult.Error(error.exception)
        // for unauthorized failures, onComplete is never called.
        if(instance.isUnauthorized(failure)) BaseRetrofitService.handleExpiredToken(failure)
        else onComplete(failure)
        Unit.exhaustive
      } catch (inner: Exception) {
        throw inner.suppress(cause)
      }
    }
  }
}
