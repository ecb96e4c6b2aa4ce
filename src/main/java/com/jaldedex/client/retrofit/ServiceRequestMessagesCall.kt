/*
 * Fetches one page of service request messages through the shared ClientRetrofitService client and
 * token, which are read when invoke is called, not at construction.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.RequestMessage
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal class ServiceRequestMessagesCall(
    private val page: Int,
    private val startId: Int?,
    private val endId: Int?
)  {
    suspend fun invoke(): PaginatedResponse<RequestMessage> {
        val retrofit = ClientRetrofitService.retrofit
        val token = ClientRetrofitService.token

        return retrofit.getServiceRequestMessages(token, page, startId, endId)
    }
}
