/*
 * Fetches one user's profile through ClientRetrofitService.retrofit, sending the shared token with
 * userId.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.UserProfile

private data class GetUserLambda(private val userId: Int) {

    suspend operator fun invoke(): UserProfile =
        ClientRetrofitService.retrofit.getUser(ClientRetrofitService.token, userId)
}
