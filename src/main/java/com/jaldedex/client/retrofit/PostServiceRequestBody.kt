/*
 * Posts a service request through the shared ClientRetrofitService client and its token, picking
 * the request shape from customCode: when the code passes takeIfTruthy, PostRequestWithTag carries
 * the code with the request, parameters, items and number, and otherwise PostRequest carries the
 * same data without it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.retrofit.request.PostRequest
import com.jaldedex.client.retrofit.request.PostRequestWithTag
import com.jaldedex.common.retrofit.model.Request

/**
 * All inputs are fixed at construction, and invoke suspends, so it must be called from a
 * coroutine.
 */
internal class PostServiceRequestBody(
    private val customCode: String?,
    private val request: Request,
    private val parameters: Map<String, Any?>,
    private val items: List<Any?>,
    private val number: Int?,
) {
    // Falls back to the untagged request when there is no code or the tagged one yields nothing
    suspend operator fun invoke(): Request? =
        customCode?.takeIfTruthy()?.let { code ->
            ClientRetrofitService.retrofit.postServiceRequest(
                ClientRetrofitService.token,
                PostRequestWithTag(request, parameters, items, number, code)
            )
        } ?: ClientRetrofitService.retrofit.postServiceRequest(
            ClientRetrofitService.token,
            PostRequest(request, parameters, items, number)
        )
}
