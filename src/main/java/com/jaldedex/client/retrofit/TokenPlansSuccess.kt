/*
 * Wraps a fetched page of token plans in RetrofitResult.Success and passes it to the callback; an
 * exception thrown by the callback is rethrown with the caller's trace attached.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun BaseRetrofitService<*>.deliverTokenPlansSuccess(trace: Throwable, result: PaginatedResponse<TokenPlan>, callback: (RetrofitResult<PaginatedResponse<TokenPlan>>) -> Unit) = try {
    // Unlike the failure path, no unauthorized check happens here.
    Result.Success(result).let { callback(RetrofitResult.Success(it.data)) }.exhaustive
} catch (e: Exception) {
    throw e.suppress(trace)
}
