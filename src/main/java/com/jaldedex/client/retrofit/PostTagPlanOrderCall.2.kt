package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostTagPlanOrder

/**
 * Sends order with ClientRetrofitService's token, which is read again on every call.
 */
@Suppress("NOTHING_TO_INLINE")
suspend inline fun postTagPlanOrderCall(order: PostTagPlanOrder) =
    with(ClientRetrofitService) { retrofit.postTagPlanOrder(token, order) }
