/*
 * Chooses one of three getServiceRequests overloads: the filter one when filters is non-empty,
 * then the query one when query is non-blank, otherwise plain paging.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun ClientRetrofitService.Companion.fetchServiceRequests(
    filters: List<String>?,
    page: Int?,
    limit: Int?,
    query: String?
): PaginatedResponse<Request> {
    // Only the first two filters are sent; with one filter the second argument is null, and any
    // further entries are dropped.
    if (filters != null && filters.isNotEmpty()) {
        return retrofit.getServiceRequests(
            token,
            page,
            limit?.takeIfTruthy(),
            filters.getOrNull(0),
            filters.getOrNull(1)
        )
    }

    if (query != null && query.isNotBlank()) {
        return retrofit.getServiceRequests(
            token,
            query,
            page,
            limit?.takeIfTruthy()
        )
    }

    return retrofit.getServiceRequests(token, page, limit?.takeIfTruthy())
}
