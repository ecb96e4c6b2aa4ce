/*
 * Passes the body string to ClientRetrofitService's getEnterpriseProgramItems and returns its
 * paginated items unchanged.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.EnterpriseProgramItem
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun fetchEnterpriseProgramItems(body: String): PaginatedResponse<EnterpriseProgramItem> =
    ClientRetrofitService.retrofit.getEnterpriseProgramItems(body)
