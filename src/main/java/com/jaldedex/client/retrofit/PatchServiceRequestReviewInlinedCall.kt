/*
 * Runs a suspending request block and hands its outcome to a callback on the main thread as a
 * RetrofitResult, except that unauthorized errors go to the shared expired-token handler. Every
 * exception on either path is passed through suppress with cause.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend fun patchServiceRequestReviewInlinedCall(
  block: suspend CoroutineScope.() -> Any?,
  cause: Throwable,
  callback: (RetrofitResult<Any>) -> Unit,
  service: BaseRetrofitService<*>
) {
  try {
    // a null result is thrown here and ends up on the error path below
    val data = supervisorScope(block) ?: throw NullPointerException().suppress(cause)
    // The callback runs in a new coroutine on Dispatchers.Main, so this function returns without
    // waiting, and an exception thrown there never reaches the outer catch.
    GlobalScope.launch(Dispatchers.Main) {
      try {
        val success = Result.Success(data)
        callback(RetrofitResult.Success(success.data)).exhaustive
      } catch (ex: Exception) {
        throw ex.suppress(cause)
      }
    }
  } catch (ex: Exception) {
    // CancellationException is also an Exception, so a cancelled block lands here too.
    val ex1 = ex.suppress(cause)
    GlobalScope.launch(Dispatchers.Main) {
      try {
        val failure = Result.Error(ex1)
        val error = RetrofitResult.Error(failure.exception)
        when {
          // When isUnauthorized matches, callback is not invoked for this error.
          service.isUnauthorized(error) -> BaseRetrofitService.handleExpiredToken(error)
          else -> callback(error)
        }.exhaustive
      } catch (ex: Exception) {
        throw ex.suppress(ex1)
      }
    }
  }
}
