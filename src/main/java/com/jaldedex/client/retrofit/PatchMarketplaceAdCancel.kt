/*
 * Cancels a marketplace ad by sending the service's token, the ad id and the action "cancel".
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun patchMarketplaceAdCancel(adId: Int): SuccessResponse =
    ClientRetrofitService.run { retrofit.patchMarketplaceAd(token, adId, "cancel") }
