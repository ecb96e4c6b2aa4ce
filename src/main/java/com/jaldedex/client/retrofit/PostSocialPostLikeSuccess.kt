/*
 * Wraps the received data, which may be null by type, in Result.Success and then in
 * RetrofitResult.Success, and passes it to the callback. If the callback throws, the exception is
 * passed through suppress with the stored exception and rethrown.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

class PostSocialPostLikeSuccess(
    private val exception: Throwable,
    private val data: Any?,
    private val callback: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>
) {
    fun run() {
        try {
            val result = Result.Success(data)
            callback(RetrofitResult.Success(result.data))
            Unit.exhaustive
        } catch (e: Exception) {
            throw e.suppress(exception)
        }
    }
}
