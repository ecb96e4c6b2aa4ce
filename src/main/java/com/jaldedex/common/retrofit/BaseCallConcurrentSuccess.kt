/*
 * Hands a list to the callback as Result.Success, and rethrows any Exception the callback raises
 * through suppress(exception).
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.suppress

@Throws(Exception::class)
internal suspend fun BaseCallConcurrentSuccess(
    exception: Throwable,
    callback: (Result<List<Any?>>) -> Unit,
    list: List<Any?>
): Unit = try {
    callback(Result.Success(list))
} catch (e: Exception) {
    throw e.suppress(exception)
}
