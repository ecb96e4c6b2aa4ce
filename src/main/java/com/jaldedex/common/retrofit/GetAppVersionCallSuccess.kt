/*
 * Wraps the fetched data in RetrofitResult.Success for the callback, and rethrows any Exception
 * raised there through suppress(exception).
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress

@Throws(Exception::class)
internal suspend fun GetAppVersionCallSuccess(
    exception: Throwable,
    data: Any?,
    callback: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
): Unit = try {
    // Result.Success only carries the data across, and its data becomes the payload.
    Result.Success(data).let { result -> callback(RetrofitResult.Success(result.data)) }.exhaustive
} catch (e: Exception) {
    throw e.suppress(exception)
}
