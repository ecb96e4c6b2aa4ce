/*
 * Turns a failed survey post into RetrofitResult.Error and passes it either to handleExpiredToken,
 * when isUnauthorized accepts it, or to the callback, so the callback never sees that case.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal fun BaseRetrofitService<*>.postMeSurveyFailure(
  e: Exception,
  callback: (RetrofitResult<SuccessResponse>) -> Unit
) {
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
    // Errors from either target are rethrown with the original failure attached by suppress.
    throw ex.suppress(e)
  }
}
