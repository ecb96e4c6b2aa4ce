/*
 * Suspends on the retrofit postSellerApplicationToken endpoint, passing only token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.UtilityTokenResponse

internal suspend fun ClientRetrofitService.Companion.postSellerApplicationTokenRequest(): UtilityTokenResponse {

  return retrofit.postSellerApplicationToken(token)
}
