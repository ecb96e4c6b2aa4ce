/*
 * Fetches the marketplace home response using the shared Retrofit client and the stored client
 * token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.MarketplaceHomeResponse

suspend fun homeMarketplaceRequest(): MarketplaceHomeResponse {
    return ClientRetrofitService.retrofit.getHomeMarketplace(ClientRetrofitService.token)
}
