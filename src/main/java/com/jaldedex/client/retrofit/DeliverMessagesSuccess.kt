/*
 * Wraps the receiver as RetrofitResult.Success and passes it to handler; any exception thrown on
 * the way is rethrown as ex.suppress(throwable).
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal fun Any.deliverMessagesSuccess(throwable: Throwable, handler: (RetrofitResult<Any?>) -> Unit) {
    try {
        val success = Result.Success(this)
        handler(RetrofitResult.Success(success.data)).exhaustive
    } catch (ex: Exception) {
        throw ex.suppress(throwable)
    }
}
