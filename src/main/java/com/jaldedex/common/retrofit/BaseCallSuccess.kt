/*
 * Hands a single value to the callback as Result.Success, and rethrows any Exception the callback
 * raises through suppress(exception).
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.suppress

@Throws(Exception::class)
internal suspend fun BaseCallSuccess(
    exception: Throwable,
    callback: (Result<Any?>) -> Unit,
    data: Any?
): Unit = try {
    callback(Result.Success(data))
} catch (e: Exception) {
    throw e.suppress(exception)
}
