/*
 * Fetches one marketplace listing by integer id, sending the companion's token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.MarketplaceListing

suspend fun ClientRetrofitService.Companion.getMarketplaceAd(id:  Int  ):  MarketplaceListing  =retrofit.getMarketplaceAd(token,id)
