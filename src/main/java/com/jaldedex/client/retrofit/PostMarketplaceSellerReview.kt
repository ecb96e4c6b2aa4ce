/*
 * Posts a seller review through the client Retrofit service with the stored token, building the
 * request like the buyer variant.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.retrofit.request.PostMarketplaceReview
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun postMarketplaceSellerReview(images: List<AssetImage>?, rating: Int, comment: String?, id: Int): SuccessResponse {
    // The URLs "a", null and "b" join to "a,b", and a null list stays null.
    val text = images?.mapNotNull { it.url }?.filter { it.isNotBlank() }?.joinToString(",")
    // The first field is always null here, whereas the buyer variant fills it with buyerId.
    val request = PostMarketplaceReview(null, rating, comment, text.takeIfTruthy())
    val instance = ClientRetrofitService
    return instance.retrofit.postMarketplaceSellerReview(instance.token, id, request)
}
