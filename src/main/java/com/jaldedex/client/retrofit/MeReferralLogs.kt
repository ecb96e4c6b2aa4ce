/*
 * Fetches one page of referral logs with the stored token, passing the nullable page number
 * straight through.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.ReferralLog
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun ClientRetrofitService.Companion.meReferralLogs(page: Int?): PaginatedResponse<ReferralLog> =
    ClientRetrofitService.retrofit.getMeReferralLogs(ClientRetrofitService.token, page)
