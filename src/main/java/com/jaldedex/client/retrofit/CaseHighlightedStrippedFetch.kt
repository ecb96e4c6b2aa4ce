/*
 * Fetches the CaseStripped for caseId, sending the companion's token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.CaseStripped

internal suspend fun ClientRetrofitService.Companion.fetchCaseHighlightedStripped(
    caseId: String
): CaseStripped = retrofit.getCaseHighlightedStripped(token, caseId)
