/*
 * Sends a contact form through the shared service instance and hands the resulting RetrofitResult
 * to the caller's callback.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostContactForm
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

fun ClientRetrofitService.Companion.postContactForm(
    form: PostContactForm,
    callback: (RetrofitResult<SuccessResponse>) -> Unit
) = instance.call(onResult = callback) {
    // The form object is sent as given, with no token.
    retrofit.postContactForm(form)
}
