package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.TokenPlanTransaction
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Fetch one page of the token plan transactions
 */
suspend fun getMeTransactionsPage(page: Int?): PaginatedResponse<TokenPlanTransaction> =
    ClientRetrofitService.retrofit.getMeTransactions(ClientRetrofitService.token, page)
