package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostForgotPassword
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

/**
 * Requests a password reset for [email]. The result is delivered to [callback] on the main thread;
 * unauthorized errors go to the shared expired-token handler instead.
 */
fun ClientRetrofitService.Companion.postForgotPassword(
    email: String,
    callback: (RetrofitResult<SuccessResponse>) -> Unit
) = instance.call(onResult = callback) {
    // Only the email string is taken, and it is wrapped into a PostForgotPassword request here, so
    // callers never build that request.
    retrofit.postForgotPassword(PostForgotPassword(email))
}
