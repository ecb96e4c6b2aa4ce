/*
 * Turns a failed call into RetrofitResult.Error and routes it: unauthorized errors go to
 * BaseRetrofitService.handleExpiredToken instead of the handler, and all other errors reach the
 * handler.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal fun BaseRetrofitService<*>.patchMeProfileCall2Failure(
	exception: Exception, handler: (RetrofitResult<SuccessResponse>) -> Unit
) {
	val result = try {
		Result.Error(exception)
	} catch (e: Exception) {
		throw e.suppress(exception)
	}
	try {
		val error = RetrofitResult.Error(result.exception)
		when {
			isUnauthorized(error) -> BaseRetrofitService.handleExpiredToken(error)
			else -> handler(error)
		}.exhaustive
	} catch (e: Exception) {
		// Exceptions thrown by the handler or by the token handling are rethrown with the original
		// failure attached.
		throw e.suppress(exception)
	}
}
