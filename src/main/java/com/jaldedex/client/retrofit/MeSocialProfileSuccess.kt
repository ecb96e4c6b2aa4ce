/*
 * Wraps a fetched profile as RetrofitResult.Success and passes it to the callback. An exception
 * thrown by the callback is rethrown with trace attached.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialProfile

internal fun meSocialProfileSuccess(
    profile: SocialProfile,
    onResult: (RetrofitResult<SocialProfile>) -> Unit,
    trace: Throwable,
) {
    try {
        val success = Result.Success(profile)
        onResult(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(trace)
    }
}
