/*
 * Follows the same flow as BaseCall but with RetrofitResult callbacks and a service. Results go to
 * GetAppVersionCallSuccess or GetAppVersionCallFailure on the main dispatcher.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.util.suppress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.CoroutineScope

@Throws(Exception::class)
internal suspend fun GetAppVersionCall(
    block: suspend CoroutineScope.() -> Any?,
    exception: Throwable,
    callback: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // A null result counts as a failure: the NullPointerException is caught just below and
        // reaches the failure path, passing through suppress a second time.
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(exception)
        // The result is delivered on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            GetAppVersionCallSuccess(exception, data, callback, service)
        }
    } catch (e: Exception) {
        val error = e.suppress(exception)
        GlobalScope.launch(Dispatchers.Main) {
            GetAppVersionCallFailure(error, callback, service)
        }
    }
}
