/*
 * Holds a PostUser and exposes a deferred suspend call that posts it unchanged and returns the
 * resulting Me.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostUser
import com.jaldedex.common.retrofit.model.Me
import kotlinx.coroutines.CoroutineScope

internal class PostUserRequest(private val user: PostUser) {
    val call: suspend CoroutineScope.() -> Me = {
        ClientRetrofitService.retrofit.postUser(user)
    }
}
