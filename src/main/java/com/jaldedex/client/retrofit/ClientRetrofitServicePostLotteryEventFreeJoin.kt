package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

fun ClientRetrofitService.Companion.postLotteryEventFreeJoin(
    eventId: Int,
    callback: (RetrofitResult<SuccessResponse>) -> Unit
) = call(callback = callback) {
    // Only the event id is passed; callers supply no request object for this join.
    retrofit.postLotteryEventFreeJoin(eventId)
}
