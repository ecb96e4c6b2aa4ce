/*
 * Builds a plan order request and posts it through the client Retrofit service.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostTokenPlanOrder
import com.jaldedex.common.retrofit.enums.PaymentMethod

@Suppress("NOTHING_TO_INLINE")
suspend inline fun postTokenPlanOrderCall(
    planId: Int, name: String, method: PaymentMethod
) = PostTokenPlanOrder(planId, name, method).run {
    // this@run names the request, because this now means the service.
    with(ClientRetrofitService) { retrofit.postTokenPlanOrder(token, this@run) }
}
