/*
 * Wraps data in a RetrofitResult.Success and passes it to callback on the caller's thread. Unlike
 * the error path, it makes no unauthorized check.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal class PromotionSuccessCallback(
    private val error: Throwable,
    private val data: Any,
    private val callback: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {
    fun run() {
        try {

            val result = Result.Success(data)
            callback(RetrofitResult.Success(result.data))
            Unit.exhaustive

        } catch (e: Exception) {
            // Callback failures reach the caller of run after being passed through suppress with
            // error.
            throw e.suppress(error)
        }
    }
}
