/*
 * Sends a profile update as a suspending call, packing the five fields into a PatchMeProfile body
 * and passing the companion's token with it.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PatchMeProfile
import com.jaldedex.common.retrofit.response.SuccessResponse

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ClientRetrofitService.Companion.patchMeProfileRequest(
	name: String, username: String, pictureUrl: String, description: String, status: String
): SuccessResponse =
	retrofit.patchMeProfile(
		token, PatchMeProfile(name, username, pictureUrl, description, status)
	)
