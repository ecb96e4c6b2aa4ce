/*
 * Fetches paginated token plans through getTokenPlans, passing showAll unchanged and sending no
 * token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun ClientRetrofitService.Companion.requestTokenPlans(showAll: Boolean): PaginatedResponse<TokenPlan> = retrofit.getTokenPlans(showAll)
