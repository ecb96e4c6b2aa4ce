/*
 * Holds a PostUser and exposes a deferred suspend call that sends it as PostUserPasswordless to
 * the Google endpoint.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostUser
import com.jaldedex.client.retrofit.request.PostUserPasswordless
import com.jaldedex.common.retrofit.response.TokenResponse
import kotlinx.coroutines.CoroutineScope

internal class PostUserGoogleRequest(private val user: PostUser) {
    /**
     * Returns the TokenResponse.
     */
    val call: suspend CoroutineScope.() -> TokenResponse = {
        ClientRetrofitService.retrofit.postUserGoogle(PostUserPasswordless(user))
    }
}
