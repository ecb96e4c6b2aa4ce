/*
 * Delivers a successful call's data to the callback as RetrofitResult.Success, passing it through
 * a Result.Success on the way.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal class EnterpriseProgramItemsCallSuccess<T : Any>(
    private val data: T,
    private val callback: (RetrofitResult<T>) -> Unit,
    private val service: BaseRetrofitService<*>,
    private val exception: Throwable,
) {

    operator fun invoke() {
        // Any exception the callback throws is rethrown after suppress(exception), so it escapes
        // invoke rather than being swallowed.
        try {
            Result.Success(data)
                .let { callback(RetrofitResult.Success(it.data)) }
                .exhaustive
        } catch (e: Exception) {
            throw e.suppress(exception)
        }
    }
}
