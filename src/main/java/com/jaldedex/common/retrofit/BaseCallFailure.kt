/*
 * Hands an exception to the callback as Result.Error, and rethrows any Exception the callback
 * raises through suppress(exception).
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.suppress

@Throws(Exception::class)
internal suspend fun BaseCallFailure(
    exception: Exception,
    callback: (Result<Any?>) -> Unit
): Unit = try {
    callback(Result.Error(exception))
} catch (e: Exception) {
    throw e.suppress(exception)
}
