/*
 * Turns an optional set of profile, location and notification-preference values into a JSON
 * request body and hands it, with the service token, to the retrofit call patchMeProfile. Each
 * argument maps to one fixed snake_case key, and only the arguments that are not null end up in
 * the body, so the request carries just the fields the caller passes.
 */
package com.jaldedex.client.retrofit

import android.util.ArrayMap
import com.jaldedex.common.retrofit.response.SuccessResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Suspends until the retrofit call returns; nothing here catches, so any exception from building
 * the body or from the call reaches the caller unchanged.
 */
suspend fun ClientRetrofitService.Companion.patchMeProfile(
    location: String?,
    locationCoordinateLatitude: Double?,
    locationCoordinateLongitude: Double?,
    marketplaceBookmarkPublic: Boolean?,
    marketplaceDescription: String?,
    profileImageUrl: String?,
    pushMarketplaceBookmarkedListingStatusUpdate: Boolean?,
    pushMarketplaceBuyerAuthenticationReminder: Boolean?,
    pushMarketplaceNewBookmark: Boolean?,
    pushMarketplaceNewChatMessage: Boolean?,
    pushMarketplaceNewFollower: Boolean?,
    pushMarketplaceNewListing: Boolean?,
    pushMarketplaceNewReview: Boolean?,
    pushMarketplaceOfferStatusUpdate: Boolean?,
    pushMarketplacePriceDiscountAlert: Boolean?,
    pushMarketplaceTipAndPromotion: Boolean?,
    emailMarketplaceBuyerAuthenticationReminder: Boolean?,
    emailMarketplaceNewChatMessage: Boolean?,
    emailMarketplaceOfferStatusUpdate: Boolean?,
    emailMarketplacePriceDiscountAlert: Boolean?,
    emailMarketplaceTipAndPromotion: Boolean?,
    emailMarketplaceSuccessfulListing: Boolean?
) : SuccessResponse {

    // Collects only the non-null arguments, so a null argument leaves its key out instead of
    // writing a JSON null; with every argument null the body is the empty object {}.
    val arrayMap = ArrayMap<String, Any>()
    // Example: location = "Oslo" and pushMarketplaceNewChatMessage = false, all else null, yield
    // {"location":"Oslo","push_marketplace_new_chat_message":false} in some key order; false is
    // kept because only null is skipped.
    location?.let { arrayMap["location"] = it }
    // Latitude and longitude are checked separately, so one can be sent without the other.
    locationCoordinateLatitude?.let { arrayMap["location_coordinate_latitude"] = it }
    locationCoordinateLongitude?.let { arrayMap["location_coordinate_longitude"] = it }
    marketplaceBookmarkPublic?.let { arrayMap["marketplace_bookmark_public"] = it }
    marketplaceDescription?.let { arrayMap["marketplace_description"] = it }
    profileImageUrl?.let { arrayMap["profile_image_url"] = it }
    pushMarketplaceBookmarkedListingStatusUpdate?.let { arrayMap["push_marketplace_bookmarked_listing_status_update"] = it }
    pushMarketplaceBuyerAuthenticationReminder?.let { arrayMap["push_marketplace_buyer_authentication_reminder"] = it }
    pushMarketplaceNewBookmark?.let { arrayMap["push_marketplace_new_bookmark"] = it }
    pushMarketplaceNewChatMessage?.let { arrayMap["push_marketplace_new_chat_message"] = it }
    pushMarketplaceNewFollower?.let { arrayMap["push_marketplace_new_follower"] = it }
    pushMarketplaceNewListing?.let { arrayMap["push_marketplace_new_listing"] = it }
    pushMarketplaceNewReview?.let { arrayMap["push_marketplace_new_review"] = it }
    pushMarketplaceOfferStatusUpdate?.let { arrayMap["push_marketplace_offer_status_update"] = it }
    pushMarketplacePriceDiscountAlert?.let { arrayMap["push_marketplace_price_discount_alert"] = it }
    pushMarketplaceTipAndPromotion?.let { arrayMap["push_marketplace_tip_and_promotion"] = it }
    emailMarketplaceBuyerAuthenticationReminder?.let {
        arrayMap["email_marketplace_buyer_authentication_reminder"] =
            it
    }

    emailMarketplaceNewChatMessage?.let { arrayMap["email_marketplace_new_chat_message"] = it }
    emailMarketplaceOfferStatusUpdate?.let { arrayMap["email_marketplace_offer_status_update"] = it }
    emailMarketplacePriceDiscountAlert?.let { arrayMap["email_marketplace_price_discount_alert"] = it }
    emailMarketplaceTipAndPromotion?.let { arrayMap["email_marketplace_tip_and_promotion"] = it }
    emailMarketplaceSuccessfulListing?.let { arrayMap["email_marketplace_successful_listing"] = it }

    // JSONObject writes Boolean and Double values as JSON literals and String values as quoted,
    // escaped strings; the order of keys in the output is not fixed.
    val json = JSONObject(arrayMap).toString()
    // The string is encoded as UTF-8, the charset named in the media type.
    val body = json
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    // The returned SuccessResponse is passed straight back to the caller.
    return retrofit.patchMeProfile(token, body)
}
