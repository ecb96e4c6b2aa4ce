package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun <T> ClientRetrofitService.Companion.socialPostCommentsSuccess(
  onComplete: (RetrofitResult<T>) -> Unit,
  result: T,
  trace: Throwable,
) {
  // Runs onComplete on the caller's coroutine, and any exception it throws is rethrown with the
  // trace attached.
  try {
    val success = Result.Success(result)
    onComplete(RetrofitResult.Success(success.data))
    Unit.exhaustive
  } catch (e: Exception) {
    throw e.suppress(trace)
  }
}
