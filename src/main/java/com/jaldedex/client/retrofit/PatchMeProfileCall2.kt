/*
 * Starts the profile-patch block in a supervisorScope on GlobalScope, then switches to
 * Dispatchers.Main to pass the outcome to patchMeProfileCall2Success or
 * patchMeProfileCall2Failure.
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
internal inline fun BaseRetrofitService<*>.patchMeProfileCall2(
	noinline block: suspend CoroutineScope.() -> SuccessResponse?, noinline handler: (RetrofitResult<SuccessResponse>) -> Unit
) {
	// keeps the caller's stack so it can be attached to later failures
	val trace = Throwable()
	GlobalScope.launch {
		try {
			// supervisorScope stops one failing child of the block from cancelling its siblings,
			// and a null result becomes a NullPointerException that carries the caller trace.
			val data = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
			GlobalScope.launch(Dispatchers.Main) {patchMeProfileCall2Success(trace, data, handler)}
		} catch (e: Exception) {
			val exception = e.suppress(trace)
			// Errors from the block, including the null case above, are reported on the main
			// thread.
			GlobalScope.launch(Dispatchers.Main) {patchMeProfileCall2Failure(exception, handler)}
		}
	}
}
