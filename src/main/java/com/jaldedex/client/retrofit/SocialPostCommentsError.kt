/*
 * reports cause to onComplete as an error result, or to the expired-token handler when it counts
 * as unauthorized. Any exception from either is rethrown with cause suppressed onto it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun <T> ClientRetrofitService.Companion.socialPostCommentsError(
  onComplete: (RetrofitResult<T>) -> Unit,
  cause: Exception,
) {
  val error = try {
    Result.Error(cause)
  } catch (e: Exception) {
    throw e.suppress(cause)
  }
  try {
    val failure = RetrofitResult.Error(error.exception)
    // only one of the handler or the callback runs for a given failure.
    if(instance.isUnauthorized(failure)) BaseRetrofitService.handleExpiredToken(failure)
    else onComplete(failure)
    Unit.exhaustive
  } catch (e: Exception) {
    throw e.suppress(cause)
  }
}
