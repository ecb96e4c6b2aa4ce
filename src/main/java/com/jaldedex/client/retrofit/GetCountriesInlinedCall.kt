/*
 * Awaits a block that loads the country list and sends the outcome to the success or error
 * handler, each started on the main dispatcher. A null list is thrown as a NullPointerException
 * and caught below, so it reaches the callback as an error. An empty list still counts as a
 * success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request, then hands its result or failure to the callback on the main thread
internal suspend inline fun getCountriesInlinedCall(
    noinline block: suspend CoroutineScope.() -> List<Country>?,
    exception: Throwable,
    crossinline callback: (RetrofitResult<List<Country>>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(exception)
        // Because this is launched in GlobalScope, the function returns before the callback runs.
        GlobalScope.launch(Dispatchers.Main) {
            getCountriesInlinedCallSuccess(result, exception, callback)
        }
    } catch (_exception: Exception) {
        val suppressed = _exception.suppress(exception)
        GlobalScope.launch(Dispatchers.Main) {
            getCountriesInlinedCallError(suppressed, callback, service)
        }
    }
}
