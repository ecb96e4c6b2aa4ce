/*
 * Fetches product categories and hands the outcome to a callback on the main thread. The parentId
 * overload wraps productCategoriesCall as the block, and the main overload runs it. Success goes
 * to deliverProductCategory and any exception goes to reportProductCategoryError, with trace
 * attached as suppressed.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Runs [scope] in a supervisor scope and hands the outcome to [callback] on the main thread.
 * Any failure is reported with [trace] attached as a suppressed exception.
 */
@OptIn(DelicateCoroutinesApi::class)
internal suspend fun BaseRetrofitService<*>.callProductCategories(
    trace: Throwable,
    scope: suspend CoroutineScope.() -> PaginatedResponse<Category>?,
    callback: (RetrofitResult<PaginatedResponse<Category>>) -> Unit
) {
    try {
        // A null response becomes an exception, so it takes the same error path as a failed
        // request.
        val data = supervisorScope(scope) ?: throw NullPointerException().suppress(trace)
        // Delivery is launched, not awaited, and runs outside the try, so an exception thrown by
        // the callback is not routed to the error path.
        GlobalScope.launch(Dispatchers.Main) {
            deliverProductCategory(trace, data, callback)
        }
    } catch (e: Exception) {
        val cause = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            reportProductCategoryError(cause, callback)
        }
    }
}

internal suspend fun BaseRetrofitService<*>.callProductCategories(
    trace: Throwable,
    parentId: Int?,
    callback: (RetrofitResult<PaginatedResponse<Category>>) -> Unit
) = callProductCategories(trace, { productCategoriesCall(parentId) }, callback)
