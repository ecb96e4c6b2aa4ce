/*
 * Calls the retrofit patchServiceRequestCancel endpoint for the given id, passing
 * ClientRetrofitService.token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

internal suspend fun patchServiceRequestCancelRequest(id: Int): SuccessResponse {
    return ClientRetrofitService.retrofit.patchServiceRequestCancel(ClientRetrofitService.token, id)
}
