/*
 * Runs block inside supervisorScope to get a PaginatedResponse of Banner items, then reports on
 * the main thread through GlobalScope coroutines. A result goes to getAppBannersInlinedCall1 with
 * original, and a thrown Exception, first passed through suppress with original, goes to
 * getAppBannersInlinedCall2.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend fun BaseRetrofitService<*>.getAppBannersInlinedCall(
    block: suspend CoroutineScope.() -> PaginatedResponse<Banner>,
    original: Throwable,
    onResult: (RetrofitResult<PaginatedResponse<Banner>>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(original)
        // The outcome is delivered on the main thread
        GlobalScope.launch(Dispatchers.Main) { getAppBannersInlinedCall1(original, data, onResult, service) }
    } catch (e: Exception) {
        // This is done before launching, so getAppBannersInlinedCall2 gets the suppress result
        // rather than the raw e.
        val exception = e.suppress(original)
        GlobalScope.launch(Dispatchers.Main) { getAppBannersInlinedCall2(exception, onResult, service) }
    }
}
