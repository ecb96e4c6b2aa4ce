package com.jaldedex.client.retrofit

import http.Body
import http.Field
import http.FormUrlEncoded
import http.GET
import http.Header
import http.PATCH
import http.POST
import http.Path
import http.Query
import com.github.fennoza.android.stripe.model.StripeEphemeralKey
import com.jaldedex.client.retrofit.request.PatchMarketplaceListing
import com.jaldedex.client.retrofit.request.PatchMeAppReviewed
import com.jaldedex.client.retrofit.request.PatchMeInstagramReviewed
import com.jaldedex.client.retrofit.request.PatchMeLanguage
import com.jaldedex.client.retrofit.request.PatchMePassword
import com.jaldedex.client.retrofit.request.PatchMePreference
import com.jaldedex.client.retrofit.request.PatchMeProfile
import com.jaldedex.client.retrofit.request.PatchMeTrustpilotReviewed
import com.jaldedex.client.retrofit.request.PatchUserChatArchive
import com.jaldedex.client.retrofit.request.PostAuth
import com.jaldedex.client.retrofit.request.PostAuthFacebook
import com.jaldedex.client.retrofit.request.PostAuthGoogle
import com.jaldedex.client.retrofit.request.PostBookmark
import com.jaldedex.client.retrofit.request.PostChatMessage
import com.jaldedex.client.retrofit.request.PostChatMessageOfferAction
import com.jaldedex.client.retrofit.request.PostChatMessageOfferMake
import com.jaldedex.client.retrofit.request.PostChatMessageWithImages
import com.jaldedex.client.retrofit.request.PostContactForm
import com.jaldedex.client.retrofit.request.PostForgotPassword
import com.jaldedex.client.retrofit.request.PostLike
import com.jaldedex.client.retrofit.request.PostMarketplaceListing
import com.jaldedex.client.retrofit.request.PostMarketplaceReview
import com.jaldedex.client.retrofit.request.PostMeReferralCode
import com.jaldedex.client.retrofit.request.PostMeSurvey
import com.jaldedex.client.retrofit.request.PostMessage
import com.jaldedex.client.retrofit.request.PostRequest
import com.jaldedex.client.retrofit.request.PostRequestPhoto
import com.jaldedex.client.retrofit.request.PostRequestWithTag
import com.jaldedex.client.retrofit.request.PostSocialPost
import com.jaldedex.client.retrofit.request.PostSocialPostComment
import com.jaldedex.client.retrofit.request.PostTagPlanOrder
import com.jaldedex.client.retrofit.request.PostTokenPlanOrder
import com.jaldedex.client.retrofit.request.PostUser
import com.jaldedex.client.retrofit.request.PostUserFollow
import com.jaldedex.client.retrofit.request.PostUserPasswordless
import com.jaldedex.client.retrofit.response.PostMeReferralCodeResponse
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.model.Me
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestMessage
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.TagPlanOrder
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.model.TokenPlanDiscount
import com.jaldedex.common.retrofit.model.TokenPlanOrder
import com.jaldedex.common.retrofit.model.UserProfile
import com.jaldedex.common.retrofit.request.AppRequest
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.response.PostLotteryEventFreeJoinResponse
import com.jaldedex.common.retrofit.response.SuccessResponse
import com.jaldedex.common.retrofit.response.TokenResponse
import com.jaldedex.common.retrofit.response.UtilityTokenResponse
import okhttp3.RequestBody

/**
 * Supplies RetrofitInterface as the type argument of the base service, so this service offers the
 * calls declared below as well as those inherited from the base interface.
 */
class ClientRetrofitService : BaseRetrofitService<ClientRetrofitService.RetrofitInterface>() {

    /**
     * Retrofit implements this interface at runtime, and anything
     * BaseRetrofitService.RetrofitInterface declares is inherited. In query names, "\$offset"
     * escapes the dollar sign so Kotlin does not treat it as a string template. The server
     * receives the literal key $offset, and $limit works the same way.
     */
    interface RetrofitInterface : BaseRetrofitService.RetrofitInterface {

        /**
         * Social Post
         */

        @GET("user_social_post")
        suspend fun getSocialPosts(
            @Header("Authorization") token: String,
            @Query("language") language: String,
            @Query("user_id") userId: Int?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?
        ): PaginatedResponse<SocialPost>

        /**
         * The overloads on user_social_post are told apart only at compile time, by parameter
         * types. Here the third argument is a String search keyword, while in the first overload
         * it is an Int? user id. Changing a parameter type can quietly send existing calls to a
         * different overload.
         */
        @GET("user_social_post")
        suspend fun getSocialPosts(
            @Header("Authorization") token: String,
            @Query("language") language: String,
            @Query("search_keyword") search: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?
        ): PaginatedResponse<SocialPost>

        /**
         * This overload sends no language query, unlike the two above. It filters by hashtag id
         * and user id instead.
         */
        @GET("user_social_post")
        suspend fun getSocialPosts(
            @Header("Authorization") token: String,
            @Query("hashtag_id") hashtagId: Int?,
            @Query("user_id") userId: Int?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?
        ): PaginatedResponse<SocialPost>

        /**
         * Only $offset can be passed here, so the page size is whatever the server returns by
         * default.
         */
        @GET("user_social_post/follow")
        suspend fun getSocialPostsFollow(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?
        ): PaginatedResponse<SocialPost>

        /**
         * Stripe Tokens
         */

        @GET("utility/get_stripe_ephemeral_keys?stripe_version=2018-11-08")
        suspend fun getStripeEphemeralKeys(@Header("Authorization") token: String): StripeEphemeralKey

        /**
         * Token Plan
         */

        @GET("legit_tag/order_history")
        suspend fun getTagPlanOrders(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?
        ): PaginatedResponse<TagPlanTransaction>

        /**
         * This call has no Authorization header, so a single token plan is fetched without a
         * session token.
         */
        @GET("credit_plan/{id}")
        suspend fun getTokenPlan(@Path("id") id: Int): TokenPlan

        /**
         * All four queries are non-null, so each one is always sent. A caller must supply both a
         * discount code and a currency.
         */
        @GET("credit_plan_discount")
        suspend fun getTokenPlanDiscount(
            @Header("Authorization") token: String,
            @Query("credit_plan_discount_code") code: String,
            @Query("currency") currency: String,
            @Query("in_sale") inSale: Boolean
        ): TokenPlanDiscount

        /**
         * This call is also unauthenticated. The business flag is always sent and written as
         * "true" or "false".
         */
        @GET("credit_plan")
        suspend fun getTokenPlans(@Query("business") business: Boolean): PaginatedResponse<TokenPlan>

        /**
         * User
         */

        @GET("user/{id}")
        suspend fun getUser(@Header("Authorization") token: String, @Path("id") id: Int): UserProfile

        /**
         * Lookup by username uses its own segment, user/username/{username}, so it cannot collide
         * with user/{id}. Retrofit percent-encodes the username.
         */
        @GET("user/username/{username}")
        suspend fun getUser(
            @Header("Authorization") token: String,
            @Path("username") username: String
        ): UserProfile

        /**
         * User Bookmarked Marketplace Ads
         */

        @GET("user/{userId}/bookmarked_ad")
        suspend fun getUserBookmarkedMarketplaceAds(
            @Header("Authorization") token: String,
            @Path("userId") userId: Int,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?
        ): PaginatedResponse<MarketplaceListingBookmarkSnippet>

        /**
         * User Chat (Archived)
         */

        @GET("user_chatroom/archived")
        suspend fun getUserChatsArchived(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?
        ): PaginatedResponse<Chat>

        /**
         * User Chat
         */

        @GET("user_chatroom/{id}")
        suspend fun getUserChat(@Header("Authorization") token: String, @Path("id") id: Int): Chat

        /**
         * Every filter is nullable. Retrofit leaves out a query parameter whose value is null, so
         * null drops that filter rather than sending an empty value. When all three are null, only
         * the paging keys, if any, are sent.
         */
        @GET("user_chatroom")
        suspend fun getUserChats(
            @Header("Authorization") token: String,
            @Query("buyer_id") buyerId: Int?,
            @Query("seller_id") sellerId: Int?,
            @Query("marketplace_ad_id") listingId: Int?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?
        ): PaginatedResponse<Chat>

        /**
         * chatId is non-null, unlike the filters of getUserChats, so every message page is scoped
         * to exactly one chatroom.
         */
        @GET("user_chatroom_message")
        suspend fun getUserChatMessages(
            @Header("Authorization") token: String,
            @Query("user_chatroom_id") chatId: Int,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?
        ): PaginatedResponse<MarketplaceMessage>

        /**
         * Marketplace Ads
         */

        @PATCH("marketplace_ad/{listingId}")
        suspend fun patchMarketplaceAd(
            @Header("Authorization") token: String,
            @Path("listingId") listingId: Int,
            @Body request: PatchMarketplaceListing
        ): SuccessResponse

        @PATCH("marketplace_ad/{listingId}/{action}")
        suspend fun patchMarketplaceAd(
            @Header("Authorization") token: String,
            @Path("listingId") listingId: Int,
            @Path("action") action: String
        ): SuccessResponse

        /**
         * Me
         */

        @PATCH("me")
        suspend fun patchMe(@Header("Authorization") token: String): SuccessResponse

        /**
         * The patchMe* calls all send PATCH to "me" and differ only in the body type. Which
         * profile fields change depends entirely on the serialized body.
         */
        @PATCH("me")
        suspend fun patchMeAppReviewed(
            @Header("Authorization") token: String,
            @Body request: PatchMeAppReviewed
        ): SuccessResponse

        @PATCH("me")
        suspend fun patchMeInstagramReviewed(
            @Header("Authorization") token: String,
            @Body request: PatchMeInstagramReviewed
        ): SuccessResponse

        @PATCH("me")
        suspend fun patchMeLanguage(
            @Header("Authorization") token: String,
            @Body request: PatchMeLanguage
        ): SuccessResponse

        @PATCH("me")
        suspend fun patchMeProfile(
            @Header("Authorization") token: String,
            @Body request: PatchMeProfile
        ): SuccessResponse

        /**
         * This overload takes a raw body. Retrofit sends a RequestBody as it is, with the content
         * type the caller set, and skips the converter that serializes the PatchMeProfile overload
         * above. Kotlin picks between the two by the static type of the argument.
         */
        @PATCH("me")
        suspend fun patchMeProfile(
            @Header("Authorization") token: String,
            @Body request: RequestBody
        ): SuccessResponse

        @PATCH("me")
        suspend fun patchMeTrustpilotReviewed(
            @Header("Authorization") token: String,
            @Body request: PatchMeTrustpilotReviewed
        ): SuccessResponse

        @PATCH("me/password")
        suspend fun patchMePassword(
            @Header("Authorization") token: String,
            @Body request: PatchMePassword
        ): SuccessResponse

        @PATCH("me/preference")
        suspend fun patchMePreference(
            @Header("Authorization") token: String,
            @Body request: PatchMePreference
        ): SuccessResponse

        /**
         * Service Request
         */

        @PATCH("service_request/{requestId}/cancel")
        suspend fun patchServiceRequestCancel(
            @Header("Authorization") token: String,
            @Path("requestId") requestId: Int
        ): SuccessResponse

        /**
         * The request id is the only input and no body is sent.
         */
        @PATCH("service_request/{requestId}/read")
        suspend fun patchServiceRequestRead(
            @Header("Authorization") token: String,
            @Path("requestId") requestId: Int
        ): SuccessResponse

        @FormUrlEncoded
        @PATCH("service_request/{requestId}/review")
        suspend fun patchServiceRequestReview(
            @Header("Authorization") token: String,
            @Path("requestId") requestId: Int,
            @Field("user_review_overall") ratingOverall: Int,
            @Field("user_review_rating_speed") ratingSpeed: Int,
            @Field("user_review_rating_result") ratingResult: Int,
            @Field("user_review_rating_attitude") ratingAttitude: Int,
            @Field("anonymous_elevation") anonymousElevation: Boolean
        ): SuccessResponse

        /**
         * This overload hits the same review endpoint and adds user_review_remark. The overload
         * above sends no remark field at all, so choose this one whenever there is remark text.
         */
        @FormUrlEncoded
        @PATCH("service_request/{requestId}/review")
        suspend fun patchServiceRequestReview(
            @Header("Authorization") token: String,
            @Path("requestId") requestId: Int,
            @Field("user_review_overall") ratingOverall: Int,
            @Field("user_review_rating_speed") ratingSpeed: Int,
            @Field("user_review_rating_result") ratingResult: Int,
            @Field("user_review_rating_attitude") ratingAttitude: Int,
            @Field("user_review_remark") ratingRemarks: String,
            @Field("anonymous_elevation") anonymousElevation: Boolean
        ): SuccessResponse

        /**
         * User Chat
         */

        @PATCH("user_chatroom/{chatId}/archive")
        suspend fun patchUserChatArchive(
            @Header("Authorization") token: String,
            @Path("chatId") chatId: Int,
            @Body request: PatchUserChatArchive
        ): SuccessResponse

        /**
         * Authentication
         */

        @POST("authentication")
        suspend fun postAuth(@Body request: PostAuth): TokenResponse

        /**
         * None of the authentication calls carry an Authorization header. Each returns a
         * TokenResponse rather than a profile.
         */
        @POST("authentication/facebook")
        suspend fun postAuthFacebook(@Body request: PostAuthFacebook): TokenResponse

        @POST("authentication/google")
        suspend fun postAuthGoogle(@Body request: PostAuthGoogle): TokenResponse

        /**
         * The pre-sign-up checks are form-encoded and unauthenticated, and each returns a
         * SuccessResponse.
         */
        @FormUrlEncoded
        @POST("utility/check_email")
        suspend fun postCheckEmail(@Field("email") email: String): SuccessResponse

        @FormUrlEncoded
        @POST("utility/check_google_id")
        suspend fun postCheckGoogleId(
            @Field("google_id") id: String,
            @Field("email") email: String
        ): SuccessResponse

        @FormUrlEncoded
        @POST("utility/check_username")
        suspend fun postCheckUsername(@Field("username") username: String): SuccessResponse

        /**
         * Contact
         */

        @POST("contact")
        suspend fun postContactForm(@Body request: PostContactForm): SuccessResponse

        /**
         * Forgot Password
         */

        @POST("utility/forgot_password")
        suspend fun postForgotPassword(@Body request: PostForgotPassword): SuccessResponse

        /**
         * Lottery
         */

        @POST("lottery_event/{eventId}/free_join")
        suspend fun postLotteryEventFreeJoin(
            @Header("Authorization") token: String,
            @Path("eventId") eventId: Int
        ): PostLotteryEventFreeJoinResponse

        /**
         * Marketplace Ads
         */

        @POST("marketplace_ad")
        suspend fun postMarketplaceAd(
            @Header("Authorization") token: String,
            @Body request: PostMarketplaceListing
        ): MarketplaceListing

        /**
         * The bookmark state is carried in the PostBookmark body, and the listing is identified by
         * the path.
         */
        @POST("marketplace_ad/{listingId}/bookmark")
        suspend fun postMarketplaceAdsBookmark(
            @Header("Authorization") token: String,
            @Path("listingId") listingId: Int,
            @Body request: PostBookmark
        ): SuccessResponse

        /**
         * Marketplace Ads (Review)
         */

        @POST("marketplace_ad/{listingId}/seller_review")
        suspend fun postMarketplaceBuyerReview(
            @Header("Authorization") token: String,
            @Path("listingId") listingId: Int,
            @Body request: PostMarketplaceReview
        ): SuccessResponse

        @POST("marketplace_ad/{listingId}/buyer_review")
        suspend fun postMarketplaceSellerReview(
            @Header("Authorization") token: String,
            @Path("listingId") listingId: Int,
            @Body request: PostMarketplaceReview
        ): SuccessResponse

        /**
         * Me
         */

        @POST("me/verify_referral_code")
        suspend fun postMeReferralCode(
            @Header("Authorization") token: String,
            @Body request: PostMeReferralCode
        ): PostMeReferralCodeResponse

        @POST("me/request_email")
        suspend fun postMeRequestEmail(
            @Header("Authorization") token: String,
            @Body request: AppRequest
        ): SuccessResponse

        @POST("me/survey")
        suspend fun postMeSurvey(
            @Header("Authorization") token: String,
            @Body request: PostMeSurvey
        ): SuccessResponse

        /**
         * Seller Application
         */

        @POST("seller_application/utility_token")
        suspend fun postSellerApplicationToken(
            @Header("Authorization") token: String,
            @Body request: AppRequest = AppRequest()
        ): UtilityTokenResponse

        /**
         * Service Request
         */

        @POST("service_request")
        suspend fun postServiceRequest(
            @Header("Authorization") token: String,
            @Body request: PostRequest
        ): Request

        /**
         * This overload posts to the same service_request endpoint as the one above. Kotlin picks
         * between them by body type, PostRequest or PostRequestWithTag, and both return the
         * created Request.
         */
        @POST("service_request")
        suspend fun postServiceRequest(
            @Header("Authorization") token: String,
            @Body request: PostRequestWithTag
        ): Request

        @POST("service_request/{id}/photo")
        suspend fun postServiceRequestPhoto(
            @Header("Authorization") token: String,
            @Path("id") requestId: Int,
            @Body request: PostRequestPhoto
        ): SuccessResponse

        /**
         * Service Request Message
         */

        @POST("service_request_message")
        suspend fun postServiceRequestMessage(
            @Header("Authorization") token: String,
            @Body request: PostMessage
        ): RequestMessage

        /**
         * Social Post
         */

        @POST("user_social_post")
        suspend fun postSocialPost(
            @Header("Authorization") token: String,
            @Body request: PostSocialPost
        ): SocialPost

        @POST("user_social_post/{postId}/comment")
        suspend fun postSocialPostComment(
            @Header("Authorization") token: String,
            @Path("postId") postId: Int,
            @Body request: PostSocialPostComment
        ): SuccessResponse

        @POST("user_social_post/{postId}/like")
        suspend fun postSocialPostLike(
            @Header("Authorization") token: String,
            @Path("postId") postId: Int,
            @Body request: PostLike
        ): SuccessResponse

        /**
         * Token Plan
         */

        @POST("legit_tag/order")
        suspend fun postTagPlanOrder(
            @Header("Authorization") token: String,
            @Body request: PostTagPlanOrder
        ): TagPlanOrder

        @POST("credit_plan_order")
        suspend fun postTokenPlanOrder(
            @Header("Authorization") token: String,
            @Body request: PostTokenPlanOrder
        ): TokenPlanOrder

        /**
         * User
         */

        @POST("user")
        suspend fun postUser(@Body request: PostUser): Me

        /**
         * This posts to the same "user" endpoint as postUser, but with a PostUserPasswordless
         * body, and it returns Me.
         */
        @POST("user")
        suspend fun postUserFacebook(@Body request: PostUserPasswordless): Me

        /**
         * Unlike postUserFacebook, this posts to authentication/google, the same path as
         * postAuthGoogle. It returns a TokenResponse rather than Me.
         */
        @POST("authentication/google")
        suspend fun postUserGoogle(@Body request: PostUserPasswordless): TokenResponse

        /**
         * User Chat
         */

        @FormUrlEncoded
        @POST("user_chatroom")
        suspend fun postUserChat(
            @Header("Authorization") token: String,
            @Field("marketplace_ad_id") marketplaceListingId: Int
        ): Chat

        /**
         * User Chat (Message In Chat)
         */

        @POST("user_chatroom_message/message")
        suspend fun postUserChatMessage(
            @Header("Authorization") token: String,
            @Body request: PostChatMessage
        ): List<MarketplaceMessage>

        /**
         * Text messages and messages with images post to the same path, and Kotlin picks the
         * overload by body type. The reply is a list of MarketplaceMessage, not a single message.
         */
        @POST("user_chatroom_message/message")
        suspend fun postUserChatMessage(
            @Header("Authorization") token: String,
            @Body request: PostChatMessageWithImages
        ): List<MarketplaceMessage>

        /**
         * The accept, cancel and decline calls share the PostChatMessageOfferAction body, and only
         * the path segment differs. offer_make takes its own body type. Every offer call returns a
         * list of MarketplaceMessage.
         */
        @POST("user_chatroom_message/offer_accept")
        suspend fun postUserChatMessageOfferAccept(
            @Header("Authorization") token: String,
            @Body request: PostChatMessageOfferAction
        ): List<MarketplaceMessage>

        @POST("user_chatroom_message/offer_cancel")
        suspend fun postUserChatMessageOfferCancel(
            @Header("Authorization") token: String,
            @Body request: PostChatMessageOfferAction
        ): List<MarketplaceMessage>

        @POST("user_chatroom_message/offer_decline")
        suspend fun postUserChatMessageOfferDecline(
            @Header("Authorization") token: String,
            @Body request: PostChatMessageOfferAction
        ): List<MarketplaceMessage>

        @POST("user_chatroom_message/offer_make")
        suspend fun postUserChatMessageOfferMake(
            @Header("Authorization") token: String,
            @Body request: PostChatMessageOfferMake
        ): List<MarketplaceMessage>

        /**
         * User Follow (Marketplace)
         */

        @POST("user/{userId}/marketplace_follow")
        suspend fun postUserMarketplaceFollow(
            @Header("Authorization") token: String,
            @Path("userId") userId: Int,
            @Body request: PostUserFollow
        ): SuccessResponse

        /**
         * User Follow (Social)
         */

        @POST("user/{userId}/social_post_follow")
        suspend fun postUserSocialFollow(
            @Header("Authorization") token: String,
            @Path("userId") userId: Int,
            @Body request: PostUserFollow
        ): SuccessResponse
    }

}
