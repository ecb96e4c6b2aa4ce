/*
 * fetches one social post by id, sending the shared token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.SocialPost

internal suspend fun ClientRetrofitService.Companion.socialPostRequest(
  postId: Int,
): SocialPost {
  return ClientRetrofitService.retrofit.getSocialPost(
    token = token,
    id = postId,
  )
}
