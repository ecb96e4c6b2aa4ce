/*
 * Runs a batch of concurrent calls inside a supervisor scope. A null entry in the returned list,
 * or any exception, is turned into an error. That error is handed on the main dispatcher to
 * BaseCallConcurrentErrorHandler, along with the service and onError. The cause throwable is
 * passed to suppress on both failure paths.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.util.contains
import com.github.fennoza.android.util.suppress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class BaseCallConcurrentBlock<out T : Any>(
    private val block: suspend CoroutineScope.() -> List<T?>,
    private val cause: Throwable,
    private val service: BaseRetrofitService<*>,
    private val onError: (RetrofitResult.Error) -> Unit,
) {
    suspend operator fun invoke() {
        try {
            // supervisorScope returns only after every child launched in block finishes. One
            // failed child does not cancel its siblings, but an exception thrown by block itself
            // still propagates to the catch.
            val deferredList: Iterable<T?> = supervisorScope(block)
            // A null entry counts as a failed call. The NullPointerException thrown here is caught
            // just below, so it takes the same error path as an exception from block.
            if (null in deferredList) {
                throw NullPointerException().suppress(cause)
            }
        } catch (e: Exception) {
            val exception = e.suppress(cause)
            // Errors are delivered on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                BaseCallConcurrentErrorHandler(
                    exception,
                    service,
                    onError
                )()
            }
        }
    }
}
