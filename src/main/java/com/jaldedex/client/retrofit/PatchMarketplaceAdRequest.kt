/*
 * Sends request for adId through the retrofit client of ClientRetrofitService, with that service's
 * token as the first argument. Its CoroutineScope receiver lets it be called inside a Scope
 * function's block.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PatchMarketplaceListing
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.patchMarketplaceAdRequest(
    adId: Int,
    request: PatchMarketplaceListing,
): SuccessResponse = with(ClientRetrofitService) {
    retrofit.patchMarketplaceAd(
        token, adId, request,
    )
}
