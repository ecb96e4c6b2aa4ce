package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

// Runs on the main thread; failures carry the call-site trace as a suppressed exception.
internal inline fun <T : Any> getArticlesDeliverSuccess(
    trace: Throwable,
    data: T,
    onResult: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        val success = Result.Success(data)
        onResult(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        // Rethrowing with the call-site trace attached lets a crash inside onResult point back to
        // where the request started.
        throw e.suppress(trace)
    }
}
