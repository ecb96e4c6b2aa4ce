/*
 * Runs a suspending block under supervisorScope, then on the Main dispatcher passes a non-null
 * result to GetUserCall1Success or any exception to GetUserCall1Failure.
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

private data class GetUserCall1(
    private val block: suspend CoroutineScope.() -> Any?,
    private val exception: Throwable,
    private val callback: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>
) {

    suspend fun execute() {
        try {
            // A null result throws inside this try, so it is caught below and takes the failure
            // path like any other Exception.
            val data = supervisorScope(block) ?: throw NullPointerException().suppress(exception)
            // launch returns at once, so execute does not wait for the callback to run.
            GlobalScope.launch (Dispatchers.Main){ GetUserCall1Success(exception, data, callback, service).execute() }
        } catch (e: Exception) {
            val addSuppressedException = e.suppress(exception)
            GlobalScope.launch (Dispatchers.Main){  GetUserCall1Failure(addSuppressedException, callback, service).execute() }
        }
    }
}
