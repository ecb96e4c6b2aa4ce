/*
 * Fetches one product category by id on the caller's coroutine, then sends either the data or the
 * error to the callback on the main dispatcher. The success and failure helpers do the delivery.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// trace is captured by the caller so failures keep the call site's stack trace
internal suspend fun BaseRetrofitService<*>.productCategoryCall(
    id: Int?,
    trace: Throwable,
    callback: (RetrofitResult<Category>) -> Unit,
) {
    try {
        // A null body counts as a failure: the NullPointerException thrown here lands in the catch
        // below, so the callback gets an error instead of null.
        val data = supervisorScope { productCategoryRequest(id) }
            ?: throw NullPointerException().suppress(trace)
        // Delivery is launched on Main and not awaited, so exceptions from the callback are not
        // caught by this try.
        GlobalScope.launch(Dispatchers.Main) {
            productModelsSuccess(data, trace, callback, this@productCategoryCall)
        }
    } catch (e: Exception) {
        val error = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            productModelsFailure(error, callback, this@productCategoryCall)
        }
    }
}
