/*
 * Runs a sign-in request and reports either its data or its failure to one onResult callback on
 * the main dispatcher, through postAuthSuccess or postAuthFailure. Both reports are launched in
 * GlobalScope, so this function returns before onResult runs, and the report is not cancelled
 * along with the caller.
 */
package com.jaldedex.client.retrofit.request

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs [request] in a supervisor scope and reports its result on the main thread.
suspend fun <T : Any> postAuthSupervised(
        request: suspend CoroutineScope.() -> T?,
        suppressedException: Throwable,
        onResult: (RetrofitResult<T>) -> Unit,
        service: BaseRetrofitService<*>) {
    try {
        // A null response counts as a failure.
        val data = supervisorScope(request)
                ?: throw NullPointerException().suppress(suppressedException)
        GlobalScope.launch(Dispatchers.Main) {
            postAuthSuccess(
                    suppressedException = suppressedException,
                    data = data,
                    onSuccess = onResult)
        }
    } catch (exception: CancellationException) {
        // Cancellation is rethrown so that it propagates instead of being reported as a failure.
        throw exception
    } catch (exception: Exception) {
        // All other exceptions, including the one raised for a null result, go to postAuthFailure.
        val clientResult = exception.suppress(suppressedException)
        GlobalScope.launch(Dispatchers.Main) {
            postAuthFailure(
                    exception = clientResult,
                    onFailure = onResult,
                    service = service)
        }
    }
}
