/*
 * Fetches one lottery event by id using the client service's token; the result may be null.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Lottery

suspend fun LotteryEventFetch(
    lotteryId: Int
): Lottery? =
    with(ClientRetrofitService) {
        retrofit.getLotteryEvent(token, lotteryId)
    }
