/*
 * Joins a lottery event for free by its id, sending the token that is in scope and passing the
 * RetrofitResult to the callback.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.PostLotteryEventFreeJoinResponse

fun ClientRetrofitService.Companion.postLotteryEventFreeJoin(
    eventId: Int,
    callback: (RetrofitResult<PostLotteryEventFreeJoinResponse>) -> Unit
) = instance.call(onResult = callback) {
    retrofit.postLotteryEventFreeJoin(token, eventId)
}
