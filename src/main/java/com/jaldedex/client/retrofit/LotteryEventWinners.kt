/*
 * Fetches a page of lottery event winners as a plain list, sending the shared token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.LotteryPrize

@JvmName("getLotteryEventWinners")
suspend fun getLotteryEventWinners(page: Int): List<LotteryPrize> =
    ClientRetrofitService.retrofit.getLotteryEventWinners(ClientRetrofitService.token, page)
