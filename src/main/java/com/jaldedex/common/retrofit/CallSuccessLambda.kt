/*
 * Wraps a value from CallLambda in RetrofitResult.Success and passes it to onResult; if onResult
 * throws, that exception is rethrown via suppress with the stored exception.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress

internal class CallSuccessLambda(
    private val exception: Throwable,
    private val data: Any?,
    private val onResult: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {

    fun execute() {
        try {
            val success = Result.Success(data)
            onResult(RetrofitResult.Success(success.data)).exhaustive
        } catch (e: Exception) {
            throw e.suppress(exception)
        }
    }
}
