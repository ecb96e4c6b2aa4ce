package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.RequestAdditional

internal class ServiceRequestAdditionalCall(
    private val requestId: Int
) {
    /**
     * The token is read on every invoke rather than stored at construction.
     */
    suspend fun invoke(): RequestAdditional {
        val retrofit = ClientRetrofitService.retrofit
        val token = ClientRetrofitService.token

        return retrofit.getServiceRequestAdditional(token, requestId)
    }
}
