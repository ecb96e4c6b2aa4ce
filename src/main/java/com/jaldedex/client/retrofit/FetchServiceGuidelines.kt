/*
 * Fetches paginated photo instructions for one service id by passing the id, with the companion's
 * token, to getServiceGuidelines.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.PhotoInstruction
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun ClientRetrofitService.Companion.fetchServiceGuidelines(
    serviceId: Int
): PaginatedResponse<PhotoInstruction> = retrofit.getServiceGuidelines(token, serviceId)
