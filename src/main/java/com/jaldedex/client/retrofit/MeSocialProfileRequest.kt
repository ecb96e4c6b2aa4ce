/*
 * Fetches the social profile through getMeSocialProfile, passing the client's stored token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.SocialProfile

internal suspend fun meSocialProfileRequest(): SocialProfile =
    ClientRetrofitService.retrofit.getMeSocialProfile(ClientRetrofitService.token)
