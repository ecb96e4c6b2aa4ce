/*
 * Wraps the flag in a PatchMeTrustpilotReviewed request object and suspends on the retrofit call
 * with the service token, returning its SuccessResponse.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PatchMeTrustpilotReviewed
import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun ClientRetrofitService.Companion.patchMeTrustpilotReviewed(
    trustpilotReviewed: Boolean
): SuccessResponse {
    val body = PatchMeTrustpilotReviewed(trustpilotReviewed)

    return retrofit.patchMeTrustpilotReviewed(token, body)
}
