/*
 * Calls the shared Retrofit client's deleteSocialPost with the stored token and the given post id.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

internal suspend fun deleteSocialPost(postId: Int): SuccessResponse {
    return ClientRetrofitService.retrofit.deleteSocialPost(ClientRetrofitService.token, postId)
}
