package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Retrofit call wrapper.
 *
 * Runs the block in a supervisor scope and hands its result, or the
 * exception decorated with the captured one, to the callback on the
 * main thread. A null result counts as a failure.
 */
internal class CurrencyRatesCall<T : Any>(
    private val block: suspend CoroutineScope.() -> T?,
    private val exception: Throwable,
    private val callback: (RetrofitResult<T>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {

    suspend operator fun invoke() {
        try {
            supervisorScope {
                val result = block()
                // A null result becomes a NullPointerException decorated with the captured
                // exception, so it goes to the error path below.
                result ?: throw NullPointerException().suppress(exception)
                // The callback runs later in its own main-thread coroutine, so invoke returns
                // without waiting, and exceptions from the callback are not caught here.
                GlobalScope.launch(Dispatchers.Main) {
                    CurrencyRatesCallSuccess(
                        result,
                        callback,
                        service,
                        exception
                    )()
                }
            }
        } catch (e: Exception) {
            // Decorating with the captured exception keeps the caller's context on every failure.
            val exceptionWrapper = e.suppress(exception)
            GlobalScope.launch(Dispatchers.Main) {
                CurrencyRatesCallError(
                    exceptionWrapper,
                    callback,
                    service
                )()
            }
        }
    }
}
