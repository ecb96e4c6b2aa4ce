/*
 * Fetches one service request promotion by id, passing the companion's token.
 */
package com.jaldedex.client.retrofit

suspend fun ClientRetrofitService.Companion.fetchServiceRequestPromotion(id: String) =
    retrofit.getServiceRequestPromotion(token, id)
