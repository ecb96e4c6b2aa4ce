/*
 * Fetches one page of lottery event tickets through the shared client service, sending its stored
 * token with the page number.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.LotteryTicket
import com.jaldedex.common.retrofit.response.PaginatedResponse

@JvmName("getLotteryEventTickets")
suspend fun getLotteryEventTickets(page: Int): PaginatedResponse<LotteryTicket> =
    ClientRetrofitService.retrofit.getLotteryEventTickets(ClientRetrofitService.token, page)
