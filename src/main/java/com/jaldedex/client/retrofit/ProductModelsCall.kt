/*
 * Fetches one page of product models on the caller's coroutine and reports success or error to the
 * callback on the main dispatcher. Page and count are passed through unchanged, null included.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Model
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// trace is captured by the caller so failures keep the call site's stack trace
internal suspend fun BaseRetrofitService<*>.productModelsCall(
    page: Int?,
    count: Int?,
    trace: Throwable,
    callback: (RetrofitResult<PaginatedResponse<Model>>) -> Unit,
) {
    try {
        // supervisorScope waits for the request. A null response becomes a NullPointerException
        // that the catch below turns into an error result.
        val data = supervisorScope { productModelsRequest(page, count) }
            ?: throw NullPointerException().suppress(trace)
        // This launch returns at once, so this function can finish before the callback runs, and
        // the callback's exceptions escape this try.
        GlobalScope.launch(Dispatchers.Main) {
            productModelsSuccess(data, trace, callback, this@productModelsCall)
        }
    } catch (e: Exception) {
        val error = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            productModelsFailure(error, callback, this@productModelsCall)
        }
    }
}
