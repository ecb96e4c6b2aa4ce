/*
 * Wraps a successful message value as RetrofitResult.Success and delivers it to onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

class PostServiceRequestMessageSuccess(
    private val throwable: Throwable,
    private val value: Any?,
    private val onResult: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {
    operator fun invoke() {
        try {
            // The value is boxed in Result.Success, and its data is rewrapped for the callback,
            // which may receive null.
            onResult(Result.Success(value).run {
                RetrofitResult.Success(data)
            })
        } catch (e: Exception) {
            // An exception from onResult is rethrown through suppress with the stored throwable.
            throw e.suppress(throwable)
        }.exhaustive
    }
}
