/*
 * Runs the patchMe request block and reports its outcome to the callback on the main dispatcher,
 * in coroutines launched in GlobalScope. Successes arrive as RetrofitResult.Success. Failures,
 * including a null result, are wrapped as RetrofitResult.Error, and those the service judges
 * unauthorized go to the expired-token handler instead of the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

suspend fun patchMeInlinedCall(
    block: suspend CoroutineScope.() -> Any?,
    throwable: Throwable,
    function: (RetrofitResult<*>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        // Null data throws here and is caught below, so the callback gets an error rather than a
        // null success.
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                function(RetrofitResult.Success(Result.Success(data).data)).exhaustive
            } catch (e: Exception) {
                throw e.suppress(throwable)
            }
        }
    } catch (e: Exception) {
        val exception = e.suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val error = Result.Error(exception).exception.let(
                    { RetrofitResult.Error(it) },
                )
                (if (
                    service.isUnauthorized(error)
                ) {
                    // The callback is not invoked for unauthorized errors.
                    BaseRetrofitService.handleExpiredToken(error)
                } else {
                    function(error)
                }).exhaustive
            } catch (e: Exception) {
                // failures while delivering the error are attached to that error itself
                throw e.suppress(exception)
            }
        }
    }
}
