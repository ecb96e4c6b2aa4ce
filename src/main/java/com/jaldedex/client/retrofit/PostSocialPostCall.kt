package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostSocialPost
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialPost
import java.io.File

// The result reaches [response] on the main thread; an unauthorized error goes to the expired-token handler instead.
fun ClientRetrofitService.Companion.postSocialPost(
    post: SocialPost,
    images: List<File>,
    tags: List<String>,
    response: (RetrofitResult<SocialPost>) -> Unit
) {
    call(response) {
        // The post, its image files and its tags travel together in one request and are sent in a
        // single call.
        val request = PostSocialPost(post, images, tags)
        retrofit.postSocialPost(token, request)
    }
}
