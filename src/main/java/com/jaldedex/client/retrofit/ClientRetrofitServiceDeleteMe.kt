/*
 * Calls the shared Retrofit client's deleteMe with the stored token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

internal suspend fun deleteMe(): SuccessResponse {
    return ClientRetrofitService.retrofit.deleteMe(ClientRetrofitService.token)
}
