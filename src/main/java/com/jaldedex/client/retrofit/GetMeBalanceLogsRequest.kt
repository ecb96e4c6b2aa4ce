package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.BalanceLog
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Performs the actual call to `ClientRetrofitService.RetrofitInterface.getMeBalanceLogs`.
 *
 * @return [PaginatedResponse]<[BalanceLog]>
 */
suspend fun ClientRetrofitService.Companion.getMeBalanceLogsRequest(page: Int?) =
    retrofit.getMeBalanceLogs(token, page)
