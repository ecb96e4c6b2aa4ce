/*
 * wraps a result as a success and passes it to the callback, in a generic suspend form and a plain
 * form for paginated comments. Any exception the callback throws is rethrown with trace suppressed
 * onto it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialPostComment
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun <T> ClientRetrofitService.Companion.socialPostCommentsSuccess(
  onComplete: (RetrofitResult<T>) -> Unit,
  result: T,
  trace: Throwable,
) {
  try {
    val success = Result.Success(result)
    onComplete(RetrofitResult.Success(success.data))
    Unit.exhaustive
  } catch (e: Exception) {
    throw e.suppress(trace)
  }
}

/**
 * non-suspending, so it can be called outside a coroutine; it only ever reports successes.
 */
fun socialPostCommentsSuccess(
    trace: Throwable,
    response: PaginatedResponse<SocialPostComment>,
    onResult: (RetrofitResult<PaginatedResponse<SocialPostComment>>) -> Unit,
) {
    try {
        val success = Result.Success(response)
        onResult(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(trace)
    }
}
