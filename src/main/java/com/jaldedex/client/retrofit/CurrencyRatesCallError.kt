/*
 * Turns a failed call's exception into a RetrofitResult.Error and delivers it once. The exception
 * first goes into a Result.Error and is then read back out. The service's isUnauthorized check
 * decides whether the callback runs at all.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal class CurrencyRatesCallError<T : Any>(
    private val exception: Exception,
    private val callback: (RetrofitResult<T>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {

    operator fun invoke() {
        val errorData =
            try {
                Result.Error(exception)
            } catch (e: Exception) {
                throw e.suppress(exception)
            }
        // Anything thrown by isUnauthorized, the expired-token handler or the callback is rethrown
        // after suppress(exception), so a failing callback leaves invoke instead of being ignored.
        try {
            val result = RetrofitResult.Error(errorData.exception)
            if (service.isUnauthorized(result)) {
                // Unauthorized errors go to the shared expired-token handler instead of the callback
                BaseRetrofitService
                    .handleExpiredToken(result)
            } else {
                callback(result)
            }
        } catch (e: Exception) {
            throw e.suppress(exception)
        }.exhaustive
    }
}
