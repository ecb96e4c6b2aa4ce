/*
 * Fetches one page of stripped cases, choosing the retrofit overload that takes a search query
 * only when the query has visible text.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.CaseStripped
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun ClientRetrofitServiceV2.Companion.getCasesStripped(
    query: String?,
    caseType: Int?,
    page: Int?,
    limit: Int?
): PaginatedResponse<CaseStripped> {
    // A null, empty or whitespace-only query such as "  " is left out of the request entirely
    // rather than sent.
    return if (query.isNullOrBlank()) {
        retrofit.getCasesStripped(
            caseType,
            page,
            limit?.takeIfTruthy()
        )
    } else {
        retrofit.getCasesStripped(
            caseType,
            query,
            page,
            limit?.takeIfTruthy()
        )
    }
}
