/*
 * Delivers a successful response to the handler as RetrofitResult.Success; if the handler throws,
 * the exception is rethrown with the trace captured at the start of the call attached.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal fun BaseRetrofitService<*>.patchMeProfileCall2Success(
	trace: Throwable, data: SuccessResponse, handler: (RetrofitResult<SuccessResponse>) -> Unit
) {
	try {
		Result.Success(data).let {handler(RetrofitResult.Success(it.data))}.exhaustive
	} catch (e: Exception) {
		throw e.suppress(trace)
	}
}
