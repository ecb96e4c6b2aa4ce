/*
 * Sends a service request review through the shared retrofit client with the stored token and
 * returns its SuccessResponse; the nullability of text decides which patchServiceRequestReview
 * overload is called.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

internal suspend fun patchServiceRequestReviewRequest(
  serviceRequestId: Int,
  timeManagement: Int,
  cleanliness: Int,
  serviceQuality: Int,
  overall: Int,
  text: String?,
  recommended: Boolean
): SuccessResponse {
  return if (text != null) {
    ClientRetrofitService.retrofit.patchServiceRequestReview(
        ClientRetrofitService.token,
        serviceRequestId,
        timeManagement,
        cleanliness,
        serviceQuality,
        overall,
        text,
        recommended
    )
  } else {
    // With no text, the overload without a text argument is used, so no null value is passed to
    // the service.
    ClientRetrofitService.retrofit.patchServiceRequestReview(
        ClientRetrofitService.token,
        serviceRequestId,
        timeManagement,
        cleanliness,
        serviceQuality,
        overall,
        recommended
    )
  }
}
