/*
 * Suspends on the retrofit postMeSurvey endpoint, sending token and a PostMeSurvey body built from
 * score and reasons.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostMeSurvey
import com.jaldedex.common.retrofit.response.SuccessResponse

internal suspend fun ClientRetrofitService.Companion.postMeSurveyRequest(
  score: Int,
  reasons: Array<String>
): SuccessResponse {

  return retrofit.postMeSurvey(
    token,
    PostMeSurvey(
      score,
      reasons
    )
  )
}
