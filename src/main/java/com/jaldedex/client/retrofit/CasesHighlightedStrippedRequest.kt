/*
 * Chooses which getCasesHighlightedStripped overload to call on ClientRetrofitService.retrofit,
 * depending on whether a search query was given.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy

private suspend inline fun casesHighlightedStrippedRequest(
  sortOn: kotlin.Int?,
  query: kotlin.String?,
  filterBy: kotlin.Int?,
  limit: kotlin.Int?
): com.jaldedex.common.retrofit.response.PaginatedResponse<com.jaldedex.common.retrofit.model.CaseStripped> =
  when {
    // A null, empty or whitespace-only query such as "  " takes the overload with no query
    // argument.
    !query.isNullOrBlank() -> ClientRetrofitService.retrofit.getCasesHighlightedStripped(sortOn, query, filterBy, limit?.takeIfTruthy())
    else -> ClientRetrofitService.retrofit.getCasesHighlightedStripped(sortOn, filterBy, limit?.takeIfTruthy())
  }
