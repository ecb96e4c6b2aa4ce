/*
 * Sends the given category ids, wrapped in a PatchMePreference body and paired with the stored
 * client token, through the shared call helper, which reports the SuccessResponse outcome to
 * callback.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PatchMePreference
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

/**
 * cause is created here, before call launches any background work, so its stack trace records the
 * code that called patchMePreference.
 */
internal fun BaseRetrofitService<*>.patchMePreference(
    categoryIds: List<Int>,
    callback: (RetrofitResult<SuccessResponse>) -> Unit
) = call(
    block = {
        val preference = PatchMePreference(categoryIds)
        ClientRetrofitService.retrofit.patchMePreference(ClientRetrofitService.token, preference)
    },
    cause = Throwable(),
    callback = callback,
    service = this
)
