/*
 * Asks the shared retrofit client for a page of models, leaving a null result for the caller.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Model
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun productModelsRequest(
    page: Int?,
    count: Int?,
): PaginatedResponse<Model>? = ClientRetrofitService.retrofit.getProductModels(
    page,
    count,
)
