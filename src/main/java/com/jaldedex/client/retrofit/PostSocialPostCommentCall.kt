package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostSocialPostComment
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

// The result reaches [response] on the main thread; an unauthorized error goes to the expired-token handler instead.
fun ClientRetrofitService.Companion.postSocialPostComment(postId: Int, comment: String, response: (RetrofitResult<SuccessResponse>) -> Unit) {
    instance.call(response) {
        // The request holds only the comment text; postId is passed to the call separately, beside
        // the token.
        val request = PostSocialPostComment(comment)
        retrofit.postSocialPostComment(token, postId, request)
    }
}
