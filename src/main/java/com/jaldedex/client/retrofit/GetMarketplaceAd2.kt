/*
 * Same request as the integer overload, except the listing id is passed as a String.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.MarketplaceListing

suspend fun ClientRetrofitService.Companion.getMarketplaceAd(id:  String  ):  MarketplaceListing  =retrofit.getMarketplaceAd(token,id)
