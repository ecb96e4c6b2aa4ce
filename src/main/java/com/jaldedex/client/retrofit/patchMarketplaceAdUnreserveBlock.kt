/*
 * Calls the shared Retrofit API to unreserve ad id, passing the stored token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun patchMarketplaceAdUnreserveBlock(id: Int): SuccessResponse =
    ClientRetrofitService.retrofit.patchMarketplaceAd(ClientRetrofitService.token, id, "unreserve")
