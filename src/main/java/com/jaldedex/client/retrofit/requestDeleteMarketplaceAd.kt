/*
 * Sends deleteMarketplaceAd for the given id with the stored ClientRetrofitService token and
 * returns the response.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun requestDeleteMarketplaceAd(id: Int): SuccessResponse = ClientRetrofitService
    .retrofit
    .deleteMarketplaceAd(
        ClientRetrofitService
            .token,
        id
    )
