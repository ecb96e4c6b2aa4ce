/*
 * Adapts a Boolean callback to a Me result from the Facebook flow. Success passes on
 * emailVerified, and errors keep their original exception.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.exhaustive
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Me
import kotlin.Unit

internal class PostUserFacebookEmailVerifiedMapper(private val callback: (RetrofitResult<Boolean>) -> Unit) :
    (RetrofitResult<Me>) -> Unit {
    override fun invoke(result: RetrofitResult<Me>) {
        // The rest of Me is dropped.
        when (result) {
            is RetrofitResult.Success -> callback(RetrofitResult.Success(result.data.emailVerified))
            is RetrofitResult.Error -> callback(RetrofitResult.Error(result.exception))
        }.exhaustive
    }
}
