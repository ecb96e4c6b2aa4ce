/*
 * Builds a review request that carries a buyer id and posts it, with the stored token, through the
 * client Retrofit service for the given id.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.retrofit.request.PostMarketplaceReview
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun postMarketplaceBuyerReview(images: List<AssetImage>?, buyerId: Int, rating: Int, comment: String?, id: Int): SuccessResponse {
    // Null and blank URLs are dropped and the rest are joined by commas, so "a", null, " ", "b"
    // gives "a,b", and a null list gives null.
    val text = images?.mapNotNull { it.url }?.filter { it.isNotBlank() }?.joinToString(",")
    val request = PostMarketplaceReview(buyerId, rating, comment, text.takeIfTruthy())
    val instance = ClientRetrofitService
    return instance.retrofit.postMarketplaceBuyerReview(instance.token, id, request)
}
