/*
 * Wraps a value in Result.Success, unwraps it into RetrofitResult.Success and passes that to the
 * callback; unlike the failure path, no authorization check is made.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal data class GetUserCall2Success(
    private val failure: Throwable,
    private val data: Any?,
    private val callback: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>
) {

    fun execute() {
        try {
            val successResult = Result.Success(data)
            when (successResult) {
                is Result.Success -> {
                    val result = RetrofitResult.Success(successResult.data)
                    callback(result)
                }
                else -> Unit
            }.exhaustive
        } catch (e: Exception) {
            // failure is used only here, passed to suppress on whatever the callback throws.
            throw e.suppress(failure)
        }
    }
}
