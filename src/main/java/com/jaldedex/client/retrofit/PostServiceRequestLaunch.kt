/*
 * Runs a request block and sends its outcome to a success or failure handler on the main
 * dispatcher. The block runs inside supervisorScope, and invoke waits for it to finish. A non-null
 * result goes to PostServiceRequestSuccess. A null result, or any exception from the block, goes
 * to PostServiceRequestFailure.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class PostServiceRequestLaunch(
    private val block: suspend CoroutineScope.() -> Any?,
    private val throwable: Throwable,
    private val onResult: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {
    suspend operator fun invoke() {
        try {
            supervisorScope(block).run {
                // A null result counts as a failure, because the NullPointerException thrown here
                // lands in the catch below.
                if (this != null)
                    GlobalScope.launch(Dispatchers.Main) {
                        PostServiceRequestSuccess(
                            throwable,
                            value = this@run,
                            onResult,
                            service
                        ).invoke()
                    }
                else throw NullPointerException().suppress(throwable)
            }
        } catch (error: Exception) {
            // The handlers are launched in GlobalScope, so invoke returns without waiting for
            // them.
            GlobalScope.launch(Dispatchers.Main) {
                PostServiceRequestFailure(
                    error.suppress(throwable),
                    onResult,
                    service,
                ).invoke()
            }
        }
    }
}
