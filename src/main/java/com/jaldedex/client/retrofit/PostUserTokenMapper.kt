/*
 * Reduces a token response to a Boolean callback. Any success reports true and discards the token,
 * while an error forwards its exception unchanged.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.exhaustive
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.TokenResponse
import kotlin.Unit

internal class PostUserTokenMapper(private val callback: (RetrofitResult<Boolean>) -> Unit) :
    (RetrofitResult<TokenResponse>) -> Unit {
    override fun invoke(result: RetrofitResult<TokenResponse>) {
        // The TokenResponse contents are never read.
        when (result) {
            is RetrofitResult.Success -> callback(RetrofitResult.Success(true))
            is RetrofitResult.Error -> callback(RetrofitResult.Error(result.exception))
        }.exhaustive
    }
}
