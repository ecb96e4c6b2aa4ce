/*
 * Holds a PostUser and exposes a deferred suspend call that sends it as PostUserPasswordless to
 * the Facebook endpoint.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostUser
import com.jaldedex.client.retrofit.request.PostUserPasswordless
import com.jaldedex.common.retrofit.model.Me
import kotlinx.coroutines.CoroutineScope

internal class PostUserFacebookRequest(private val user: PostUser) {
    /**
     * Nothing is sent until this lambda runs.
     */
    val call: suspend CoroutineScope.() -> Me = {
        ClientRetrofitService.retrofit.postUserFacebook(PostUserPasswordless(user))
    }
}
