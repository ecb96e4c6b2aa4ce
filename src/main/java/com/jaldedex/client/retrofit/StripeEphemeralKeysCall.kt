/*
 * Runs block on a background coroutine and delivers its outcome to callback on the main
 * dispatcher. A value is wrapped as RetrofitResult.Success. Any exception, or a null result,
 * becomes RetrofitResult.Error, which goes to handleExpiredToken instead of callback when the
 * service judges it unauthorized.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.stripe.model.StripeEphemeralKey
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

fun stripeEphemeralKeysCall(
    block: suspend CoroutineScope.() -> @JvmSuppressWildcards StripeEphemeralKey?,
    callback: (RetrofitResult<StripeEphemeralKey>) -> Unit
) {
    // Attached as a suppressed exception to every failure of this call
    val trace = Throwable()
    // Read once at call time, so the unauthorized check later uses this instance.
    val service: BaseRetrofitService<*> = ClientRetrofitService.instance
    GlobalScope.launch {
        try {
            // A null result is turned into a NullPointerException so it takes the same error path
            // as a thrown failure.
            val result = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
            // Runs as its own coroutine, so a callback exception is not caught by the outer catch;
            // it is rethrown here with the trace attached.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    callback(RetrofitResult.Success(Result.Success(result).data)).exhaustive
                } catch (e: Exception) {
                    throw e.suppress(trace)
                }
            }
        } catch (e: Exception) {
            // Reached only when block fails or returns null.
            val exception = e.suppress(trace)
            GlobalScope.launch(Dispatchers.Main) {
                val error = try {
                    Result.Error(exception)
                } catch (inner: Exception) {
                    // Failures while handling the error are rethrown with the original exception
                    // suppressed, so both causes stay visible.
                    throw inner.suppress(exception)
                }
                try {
                    val retrofitError = RetrofitResult.Error(error.exception)
                    // Unauthorized errors go to the shared expired-token handler instead of the callback
                    (if (service.isUnauthorized(retrofitError)) {
                        BaseRetrofitService.handleExpiredToken(retrofitError)
                    } else {
                        callback(retrofitError)
                    }).exhaustive
                } catch (inner: Exception) {
                    throw inner.suppress(exception)
                }
            }
        }
    }
}
