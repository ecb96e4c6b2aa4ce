package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PatchMePassword
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

/**
 * The Throwable is built here so that any failure reported later points back to this call site.
 */
internal fun BaseRetrofitService.patchMePassword(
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
