/*
 * Posts a free join for lotteryId with the companion's stored token and returns the parsed
 * response.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.PostLotteryEventFreeJoinResponse

internal suspend fun ClientRetrofitService.Companion.lotteryEventFreeJoinRequest(
    lotteryId: Int
): PostLotteryEventFreeJoinResponse =
    retrofit.postLotteryEventFreeJoin(
        token,
        lotteryId
    )
