/*
 * Turns a failed call's exception into RetrofitResult.Error and routes it: unauthorized errors go
 * to BaseRetrofitService.handleExpiredToken, and all others go to onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun Exception.socialFollowersFailure(
    onResult: (Any?) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        Result.Error(this)
            .run {
                RetrofitResult.Error(exception)
                    .let {
                        when {
                            // isUnauthorized alone decides the branch, so an error it flags never
                            // reaches onResult.
                            service.isUnauthorized(it) -> BaseRetrofitService.handleExpiredToken(it)
                            else -> onResult(it)
                        }
                    }
            }
            .exhaustive
    } catch (exception: Exception) {
        // Anything thrown while routing is rethrown with the receiver exception attached through
        // suppress.
        throw exception.suppress(this)
    }
}
