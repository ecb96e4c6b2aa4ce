/*
 * Turns a suspending request for a page of enterprise program items into a single callback. A
 * non-null page goes to EnterpriseProgramItemsCallSuccess, and a null page or any thrown Exception
 * goes to EnterpriseProgramItemsCallError. launch does not wait, so this function can return
 * before either handler runs.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.EnterpriseProgramItem
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the block in a supervisor scope and hands the outcome to the callback on the main thread.
internal suspend fun enterpriseProgramItemsCall(
    block: suspend CoroutineScope.() -> PaginatedResponse<EnterpriseProgramItem>?,
    cause: Throwable,
    function: (RetrofitResult<PaginatedResponse<EnterpriseProgramItem>>) -> Unit,
    retrofitService: BaseRetrofitService<*>,
) {
    try {
        // A null result counts as a failure: the elvis branch throws a NullPointerException, which
        // the catch below sends to the error handler.
        supervisorScope(block)?.let { data ->
            GlobalScope.launch(Dispatchers.Main) {
                EnterpriseProgramItemsCallSuccess(data, function, retrofitService, cause)()
            }
        } ?: throw NullPointerException().suppress(cause)
    } catch (e: Exception) {
        // Every Exception caught here, including that NullPointerException, goes through suppress
        // with cause first.
        val exception = e.suppress<Exception>(cause)
        GlobalScope.launch(Dispatchers.Main) {
            EnterpriseProgramItemsCallError(exception, function, retrofitService)()
        }
    }
}
