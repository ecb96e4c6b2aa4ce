/*
 * Marks a marketplace ad as sold by sending the service's token, the ad id and the action
 * "mark_as_sold".
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun patchMarketplaceAdSold(adId: Int): SuccessResponse =
    ClientRetrofitService.run { retrofit.patchMarketplaceAd(token, adId, "mark_as_sold") }
