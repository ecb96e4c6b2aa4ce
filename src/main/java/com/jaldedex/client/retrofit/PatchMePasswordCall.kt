/*
 * Runs a password-change request and delivers its outcome on the main thread. patchMePassword
 * wraps the current and new password in a PatchMePassword body and hands that request block, a
 * newly made Throwable and the callback to call. patchMePasswordCall runs such a block inside
 * supervisorScope, then launches patchMePasswordCallSuccess or patchMePasswordCallFailure on
 * Dispatchers.Main.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import com.jaldedex.client.retrofit.request.PatchMePassword
import com.jaldedex.common.retrofit.response.SuccessResponse

// Runs the request in a supervisor scope and hands its outcome to the callback on the main thread;
// any failure carries the caller's throwable as a suppressed exception.
internal suspend fun BaseRetrofitService<*>.patchMePasswordCall(
    request: suspend CoroutineScope.() -> Any?,
    callback: (RetrofitResult<*>) -> Unit, throwable: Throwable
) {
    try {
        // A null result counts as a failure: this NullPointerException is caught below and reaches
        // the callback as an error.
        val result = supervisorScope(request) ?: throw NullPointerException().suppress(throwable)

        // Because it is launched in GlobalScope, this function returns before the callback runs.
        GlobalScope.launch(Dispatchers.Main) { patchMePasswordCallSuccess(result, callback, throwable) }
    } catch (exception: Exception) {
        val suppressed = exception.suppress(throwable)

        GlobalScope.launch(Dispatchers.Main) { patchMePasswordCallFailure(suppressed, callback) }
    }
}

internal fun BaseRetrofitService<*>.patchMePassword(
    current: String,
    newPassword: String,
    callback: (RetrofitResult<SuccessResponse>) -> Unit
) = call(
    block = {
        val password = PatchMePassword(current, newPassword)
        ClientRetrofitService.retrofit.patchMePassword(ClientRetrofitService.token, password)
    },
    cause = Throwable(),
    callback = callback,
    service = this
)
