/*
 * Fetches one checker's AuthenticatorProfile, sending the current ClientRetrofitService.token
 * along with checkerId.
 */
package com.jaldedex.client.retrofit

private suspend inline fun checkerProfileRequest(checkerId: kotlin.Int): com.jaldedex.common.retrofit.model.AuthenticatorProfile =
      ClientRetrofitService.retrofit.getCheckerProfile(ClientRetrofitService.token, checkerId)
