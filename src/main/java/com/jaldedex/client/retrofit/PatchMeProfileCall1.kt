/*
 * Runs a suspending profile-patch block off the main thread, then reports its outcome on
 * Dispatchers.Main through patchMeProfileCall2Success or patchMeProfileCall2Failure, with the
 * caller's stack attached to any error.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

@Suppress("NOTHING_TO_INLINE")
internal inline fun BaseRetrofitService<*>.patchMeProfileCall(
	noinline block: suspend CoroutineScope.() -> SuccessResponse?, noinline handler: (RetrofitResult<SuccessResponse>) -> Unit
) {
	// keeps the caller's stack so it can be attached to later failures
	val trace = Throwable()
	GlobalScope.launch {
		try {
			// A null result from the block counts as a failure, so the handler receives data only
			// when it is non-null.
			val data = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
			GlobalScope.launch(Dispatchers.Main) {patchMeProfileCall2Success(trace, data, handler)}
		} catch (e: Exception) {
			val exception = e.suppress(trace)
			GlobalScope.launch(Dispatchers.Main) {patchMeProfileCall2Failure(exception, handler)}
		}
	}
}
