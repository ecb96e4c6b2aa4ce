/*
 * Runs the buyer review request block inside a supervisorScope and routes its outcome. A returned
 * response goes to BuyerReviewSuccessHandler, and any exception goes to BuyerReviewErrorReporter,
 * with onError as the callback for both. Each handler is launched in GlobalScope on the main
 * dispatcher, so invoke returns without waiting for it and the handler is not cancelled with the
 * caller.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class BuyerReviewFailureHandler(
    private val block: suspend CoroutineScope.() -> SuccessResponse,
    private val error: Throwable,
    private val onError: (RetrofitResult<SuccessResponse>) -> Unit,
    private val service: BaseRetrofitService<*>
) {
    suspend operator fun invoke() {
        try {
            // A null result is reported through the error path
            supervisorScope(block)?.let {
                GlobalScope.launch(Dispatchers.Main) {
                    BuyerReviewSuccessHandler(
                        error = error,
                        data = it,
                        onResult = onError,
                        service = service
                    )()
                }
            } ?: throw NullPointerException().suppress(error)
        } catch (e: Exception) {
            // CancellationException is also an Exception, so a cancelled block is reported here as
            // well, with error attached through suppress.
            GlobalScope.launch(Dispatchers.Main) {
                BuyerReviewErrorReporter(e.suppress(error), onError, service)()
            }
        }
    }
}
