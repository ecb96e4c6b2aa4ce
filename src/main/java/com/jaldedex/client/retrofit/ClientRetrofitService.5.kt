package com.jaldedex.client.retrofit

import com.github.fennoza.android.stripe.model.StripeEphemeralKey
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestAdditional
import com.jaldedex.common.retrofit.model.RequestMessage
import com.jaldedex.common.retrofit.model.RequestPromotion
import com.jaldedex.common.retrofit.model.ServiceSet
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialPostComment
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.model.TokenPlanDiscount
import com.jaldedex.common.retrofit.response.PaginatedResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Binds BaseRetrofitService to RetrofitInterface. The companion turns each endpoint into a
 * callback form through getInstance().call, with the interface as the receiver of each block.
 */
class ClientRetrofitService : BaseRetrofitService<ClientRetrofitService.RetrofitInterface>() {

    /**
     * This must name the same interface as the type argument above. The companion's call blocks
     * invoke RetrofitInterface members, so the two have to stay in step.
     */
    override fun getRetrofitInterface(): Class<RetrofitInterface> {
        return RetrofitInterface::class.java
    }

    /**
     * Endpoints return Response<T>, so status code and headers stay visible alongside the body. A
     * nullable body type allows a successful reply with no content.
     */
    interface RetrofitInterface : BaseRetrofitService.RetrofitInterface {
        // TOKEN

        @POST("/tokens/authorize")
        suspend fun authorizeToken(@Body request: AuthorizeTokenRequest): Response<Token>

        /**
         * Parameters left null are dropped from the submitted data. Here those are model_id,
         * description, services, estimated_duration, estimated_budget and promotion. Each image is
         * sent as its own part under images[].
         */
        @Multipart
        @POST("/requests")
        suspend fun createRequest(
            @Field("category_id") categoryId: Int,
            @Field("brand_id") brandId: Int,
            @Field("model_id") modelId: Int?,
            @Field("questions") questions: String,
            @Field("description") description: String?,
            @Part("images[]") images: List<MultipartBody.Part>?,
            @Field("availability_date") availabilityDate: String,
            @Field("availability_time") availabilityTime: String,
            @Field("services") services: String?,
            @Field("estimated_duration") estimatedDuration: String?,
            @Field("estimated_budget") estimatedBudget: String?,
            @Field("client_location") clientLocation: String,
            @Field("promotion") promotion: String?
        ): Response<Request>

        @POST("/payment-methods/stripe-ephemeral-keys")
        suspend fun createStripeEphemeralKey(@Body request: CreateStripeEphemeralKeyRequest): Response<StripeEphemeralKey>

        @GET("/requests/${Request.URLParam.ID}")
        suspend fun getServiceRequest(@Path(Request.URLParam.ID) id: Int): Response<Request?>

        @GET("/requests/${Request.URLParam.ID}/additionnal")
        suspend fun getServiceRequestAdditional(@Path(Request.URLParam.ID) id: Int): Response<RequestAdditional?>

        /**
         * A null offset or limit leaves that key out of the query instead of sending an empty
         * value.
         */
        @GET("/requests/${Request.URLParam.ID}/messages")
        suspend fun getServiceRequestMessages(
            @Path(Request.URLParam.ID) requestId: Int,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): Response<PaginatedResponse<RequestMessage>?>

        @POST("/requests/promotions/show/${RequestPromotion.URLParam.CODE}")
        suspend fun getServiceRequestPromotion(@Path(RequestPromotion.URLParam.CODE) code: String): Response<RequestPromotion?>

        /**
         * Retrofit repeats a key once for each element of a List query value. For example,
         * statuses ["open", "closed"] becomes statuses[]=open&statuses[]=closed. A null argument
         * for any of these keys leaves that key out of the URL.
         */
        @GET("/requests")
        suspend fun getServiceRequests(
            @Query("search") search: String?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?,
            @Query("with[]") include: String?,
            @Query("client_ids[]") clientIds: List<Int>?,
            @Query("statuses[]") statuses: List<String>?
        ): Response<PaginatedResponse<Request>?>

        @GET("/requests/marketplace")
        suspend fun getServiceRequestsMarketplace(
            @Query("search") search: String?,
            @Query("brand_id") brandId: Int?,
            @Query("category_id") categoryId: Int?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): Response<PaginatedResponse<Request>?>

        @GET("/services")
        suspend fun getServiceSet(
            @Query("category_id") categoryId: Int?,
            @Query("brand_id") brandId: Int?,
            @Query("model_id") modelId: Int?,
            @Query("listing_id") listingId: Int?
        ): Response<ServiceSet?>

        @GET("/social/${SocialPost.URLParam.ID}")
        suspend fun getSocialPost(@Path(SocialPost.URLParam.ID) id: Int): Response<SocialPost?>

        @GET("/social/${SocialPost.URLParam.ID}/comments")
        suspend fun getSocialPostComments(
            @Path(SocialPost.URLParam.ID) postId: Int,
            @Query("offset") offset: Int?
        ): Response<PaginatedResponse<SocialPostComment>?>

        @GET("/social/hashtags")
        suspend fun getSocialPostHashtags(
            @Query("offset") offset: Int?
        ): Response<PaginatedResponse<SocialPostHashtag>?>

        @GET("/social/hashtags/featured")
        suspend fun getSocialPostHashtagsFeatured(
            @Query("offset") offset: Int?
        ): Response<PaginatedResponse<SocialPostHashtag>?>

        @GET("/social/hashtags/latest")
        suspend fun getSocialPostHashtagsLatest(
            @Query("offset") offset: Int?
        ): Response<PaginatedResponse<SocialPostHashtag>?>

        /**
         * Each of these keys takes one optional Int. The [] suffix is kept in the key name, so at
         * most one hashtag_ids[] and one client_ids[] value is ever sent.
         */
        @GET("/social")
        suspend fun getSocialPosts(
            @Query("hashtag_ids[]") hashtagIds: Int?,
            @Query("client_ids[]") clientIds: Int?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): Response<PaginatedResponse<SocialPost>?>

        @GET("/social/follow")
        suspend fun getSocialPostsFollow(
            @Query("offset") offset: Int?
        ): Response<PaginatedResponse<SocialPost>?>

        @GET("/payment-methods/stripe-ephemeral-keys/${UserStripeEphemeralKey.URLParam.APP_VERSION}")
        suspend fun getStripeEphemeralKey(@Path(UserStripeEphemeralKey.URLParam.APP_VERSION) username: Int): Response<StripeEphemeralKey>

        @GET("/tags/orders")
        suspend fun getTagPlanOrders(
            @Query("offset") offset: Int?
        ): Response<PaginatedResponse<TagPlanTransaction>?>

        @GET("/tag-plans/${TokenPlan.URLParam.ID}")
        suspend fun getTokenPlan(
            @Path(TokenPlan.URLParam.ID) id: Int
        ): Response<TokenPlan?>

        /**
         * inSale is required and is sent as the text true or false. The currency string is passed
         * through as given.
         */
        @GET("/tag-plans/discounts/${TokenPlanDiscount.URLParam.CODE}")
        suspend fun getTokenPlanDiscount(
            @Path(TokenPlanDiscount.URLParam.CODE) code: String,
            @Query("in_sale") inSale: Boolean,
            @Query("currency") currency: String
        ): Response<TokenPlanDiscount?>

        /**
         * business cannot be null, so the business key is always present in the query.
         */
        @GET("/tag-plans")
        suspend fun getTokenPlans(
            @Query("business") business: Boolean
        ): Response<PaginatedResponse<TokenPlan>?>

        @GET("/users/bookmark/marketplace")
        suspend fun getUserBookmarkedMarketplaceAds(
            @Query("client_id") userId: Int,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): Response<PaginatedResponse<MarketplaceListingBookmarkSnippet>>

        @GET("/users/chats/${Chat.URLParam.ID}")
        suspend fun getUserChat(@Path(Chat.URLParam.ID) chatId: Int): Response<Chat?>

        @GET("/users/chats/${Chat.URLParam.ID}/messages")
        suspend fun getUserChatMessages(
            @Path(Chat.URLParam.ID) chatId: Int,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): Response<PaginatedResponse<MarketplaceMessage>?>

        /**
         * All filters default to null, so a caller can pass only the ones it needs. Any that stay
         * null are left out of the URL.
         */
        @GET("/users/chats")
        suspend fun getUserChats(
            @Query("buyer_id") buyerId: Int? = null,
            @Query("seller_id") sellerId: Int? = null,
            @Query("listing_id") listingId: Int? = null,
            @Query("offset") offset: Int? = null,
            @Query("limit") limit: Int? = null
        ): Response<PaginatedResponse<Chat>?>

        @GET("/users/chats/archived")
        suspend fun getUserChatsArchived(
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): Response<PaginatedResponse<Chat>?>

        @GET("/users/${User.URLParam.ID}")
        suspend fun getUserProfile(@Path(User.URLParam.ID) id: Int): Response<User?>

        @GET("/users/${User.URLParam.ID}/balance")
        suspend fun getUserProfileBalance(@Path(User.URLParam.ID) id: Int): Response<UserParsedBalance?>

        @GET("/users/${User.URLParam.ID}/reviews")
        suspend fun getUserProfileReviews(
            @Path(User.URLParam.ID) userId: Int,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): Response<PaginatedResponse<UserResponsivenessReview>?>

        @POST("/users/ratings/${UserResponsivenessReview.URLParam.ID}")
        suspend fun reportUserProfileRatings(@Body userResponsivenessReview: SendEditUserResponsivenessReview): Response<UserResponsivenessReview?>

        /**
         * This uses the same method and path as setRequestEditService. Here the payload is a
         * single request body, while that endpoint sends multipart data plus a lang query.
         */
        @POST("/requests/${Request.URLParam.ID}")
        suspend fun queryRequestAction(@Path(Request.URLParam.ID) requestId: Int, @Body request: SetRequestStatusRequest): Response<Request?>

        @POST("/requests/promotions/redirect/${RequestPromotion.URLParam.CODE}")
        suspend fun redirectServiceRequestPromotion(@Path(RequestPromotion.URLParam.CODE) code: String, @Body request: RequestActionCodeRequest): Response<Unit>

        /**
         * The lang value goes in the URL query, while the remaining fields travel in the multipart
         * payload. Unlike createRequest, modelId and services are required here.
         */
        @POST("/requests/${Request.URLParam.ID}")
        @Multipart
        suspend fun setRequestEditService(
            @Path(Request.URLParam.ID) requestId: Int,
            @Query("lang") lang: String,
            @Field("category_id") categoryId: Int,
            @Field("brand_id") brandId: Int,
            @Field("model_id") modelId: Int,
            @Field("services") services: String,
            @Field("description") description: String?,
            @Part("images[]") images: List<MultipartBody.Part>?
        ): Response<Request?>

        @POST("/requests/${Request.URLParam.ID}/messages")
        suspend fun setServiceRequestMessage(
            @Path(Request.URLParam.ID) requestId: Int,
            @Body request: AddRequestMessageRequest
        ): Response<RequestMessage?>

        /**
         * Both path values must be filled. The request id comes first in the path, then the
         * message id.
         */
        @DELETE("/requests/${Request.URLParam.ID}/messages/${RequestMessage.URLParam.ID}")
        suspend fun setServiceRequestMessageDelete(
            @Path(Request.URLParam.ID) requestId: Int,
            @Path(RequestMessage.URLParam.ID) messageId: Int
        ): Response<RequestMessage?>

        @POST("/requests/${Request.URLParam.ID}/messages/${RequestMessage.URLParam.ID}/download")
        @Streaming
        suspend fun setServiceRequestMessageDownload(
            @Path(Request.URLParam.ID) requestId: Int,
            @Path(RequestMessage.URLParam.ID) messageId: Int
        ): Response<ResponseBody?>

        @Multipart
        @POST("/requests/${Request.URLParam.ID}/messages/upload")
        suspend fun setServiceRequestMessageUpload(
            @Path(Request.URLParam.ID) requestId: Int,
            @Part video: MultipartBody.Part,
            @Part("watermark_duplicates") watermark: Boolean
        ): Response<RequestMessage?>

        @POST("/requests/allocate-tags")
        suspend fun setServiceRequestTagPlanPayment(
            @Body request: SetRequestTagPlanPaymentRequest
        ): Response<UserParsedBalance?>

        @POST("/requests/${Request.URLParam.ID}/tags")
        suspend fun setServiceRequestUpTag(
            @Path(Request.URLParam.ID) id: Int
        ): Response<Request?>

        @POST("/payment-methods")
        suspend fun setUserPaymentMethod(
            @Body request: SetUserPaymentMethodRequest
        ): Response<UserPaymentMethod?>

        @POST("/social/${SocialPost.URLParam.ID}/follow")
        suspend fun setPostUserFollowed(@Path(SocialPost.URLParam.ID) id: Int): Response<Unit?>

        @POST("/social/${SocialPost.URLParam.ID}/unfollow")
        suspend fun setPostUserUnFollowed(@Path(SocialPost.URLParam.ID) id: Int): Response<Unit?>

        @POST("/social/${SocialPost.URLParam.ID}/like")
        suspend fun setPostUserLiked(@Path(SocialPost.URLParam.ID) id: Int): Response<Unit?>

        @POST("/social/${SocialPost.URLParam.ID}/unlike")
        suspend fun setPostUserUnLiked(@Path(SocialPost.URLParam.ID) id: Int): Response<Unit?>

        @POST("/social/${SocialPost.URLParam.ID}/report")
        suspend fun setSocialPostReport(@Path(SocialPost.URLParam.ID) id: Int): Response<Unit?>

        @POST("/social/hashtag/${SocialPostHashtag.URLParam.QUERY}/follow")
        suspend fun setSocialPostUserFollowedHashtag(@Path(SocialPost.FIELD_HASHTAG) hashtag: String): Response<Unit?>

        @POST("/social/hashtag/${SocialPostHashtag.URLParam.QUERY}/unfollow")
        suspend fun setSocialPostUserUnFollowedHashtag(@Path(SocialPost.FIELD_HASHTAG) hashtag: String): Response<Unit?>

        @POST("/social/${SocialPost.URLParam.ID}/comment")
        suspend fun setSocialPostsUserComment(
            @Path(SocialPost.URLParam.ID) id: Int,
            @Body socialPostComment: SetSocialPostUserCommentRequest
        ): Response<SocialPostComment?>

        @POST("/social/${SocialPost.URLParam.ID}/comments/${SocialPostComment.URLParam.ID}/like")
        suspend fun setSocialPostsUserLikedComment(
            @Path(SocialPost.URLParam.ID) socialPostId: Int,
            @Path(SocialPostComment.URLParam.ID) socialPostCommentId: Int
        ): Response<Unit?>

        @POST("/social/${SocialPost.URLParam.ID}/comments/${SocialPostComment.URLParam.ID}/unlike")
        suspend fun setSocialPostsUserUnLikedComment(
            @Path(SocialPost.URLParam.ID) socialPostId: Int,
            @Path(SocialPostComment.URLParam.ID) socialPostCommentId: Int
        ): Response<Unit?>

        @POST("/tags/orders")
        suspend fun setTagPlanPayment(
            @Body request: SetTagsPlanPaymentRequest
        ): Response<UserParsedBalance?>

        @POST("/users/balance/tokens/exchange")
        suspend fun setUserBalanceTokenExchangeRequest(
            @Body request: SetUserBalanceTokenExchangeRequest
        ): Response<UserParsedBalance?>

        @POST("/users/chats/${Chat.URLParam.ID}")
        suspend fun setUserChatAction(
            @Path(Chat.URLParam.ID) chatId: Int,
            @Body request: MarketplaceChatActionRequest
        ): Response<Chat?>

        @POST("/users/chats/${Chat.URLParam.ID}/messages")
        suspend fun setUserChatMessage(
            @Path(Chat.URLParam.ID) chatId: Int,
            @Body request: AddMarketplaceMessageRequest
        ): Response<MarketplaceMessage?>

        @POST("/users/chats/${Chat.URLParam.ID}/messages/${MarketplaceMessage.URLParam.ID}")
        suspend fun setUserChatMessageQueryAction(
            @Path(Chat.URLParam.ID) chatId: Int,
            @Path(RequestMessage.URLParam.ID) messageId: Int,
            @Body request: MarketplaceMessageActionRequest
        ): Response<MarketplaceMessage?>

        @POST("/requests/saved")
        suspend fun setUserConfirmRequestSave(
            @Body request: SetUserConfirmRequestSaveRequest
        ): Response<UserParsedBalance?>

        @POST("/payment-methods/stripe-ephemeral-keys")
        suspend fun setUserStripeEphemeralKey(
            @Body request: SetUserStripeEphemeralKeyRequest
        ): Response<StripeEphemeralKey?>

        @POST("/tags/withdraw")
        suspend fun setWithdrawRequest(
            @Body request: SetWithdrawRequestRequest
        ): Response<UserParsedBalance?>

        @POST("/referrals/share")
        suspend fun shareReferralCode(
            @Body request: ShareReferralCodeRequest
        ): Response<Unit?>

        /**
         * This is the only PUT here. The balance request id fills the path, and no body is sent.
         */
        @PUT("/users/balance/tokens/exchange/${UserBalanceRequest.URLParam.ID}/cancel")
        suspend fun transactionBalanceTokenExchangeRequestCancel(
            @Path(UserBalanceRequest.URLParam.ID) balanceRequestId: Int
        ): Response<Unit?>

        /**
         * This uses the same path and body type as setUserConfirmRequestSave. Only the contents of
         * the request object distinguish a save from an unselect.
         */
        @POST("/requests/saved")
        suspend fun unselectUserConfirmRequestSave(
            @Body request: SetUserConfirmRequestSaveRequest
        ): Response<UserParsedBalance?>

        /**
         * Retrofit URL-encodes the platform value before placing it in the path. A slash in it
         * therefore stays inside this one segment instead of adding a path level.
         */
        @POST("/{platform}/application-version")
        suspend fun VerifyApp(
            @Path("platform") platform: String,
            @Body request: VerifyAppRequest
        ): Response<Unit?>
    }

    /**
     * This fixed label is reported to the base service as the authentication type. It applies to
     * every call made through this class.
     */
    override fun getAuthenticationType(): String {
        return "Client"
    }

    companion object :
        BaseRetrofitService.BaseRetrofitServiceStatics<ClientRetrofitService, RetrofitInterface>(
        ) {

        /**
         * Supplies a new ClientRetrofitService to the base statics. The wrappers below all go
         * through getInstance() and never construct their own.
         */
        override fun createInstance(): ClientRetrofitService {
            return ClientRetrofitService()
        }

        /**
         * Requests
         */

        fun getServiceRequest(id: Int, onResult: (RetrofitResult<Request>) -> Unit) =
            getInstance().call({ getServiceRequest(id) }, onResult)

        fun getServiceRequestAdditional(id: Int, onResult: (RetrofitResult<RequestAdditional>) -> Unit) =
            getInstance().call({ getServiceRequestAdditional(id) }, onResult)

        fun getServiceRequestMessages(
            requestId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<RequestMessage>?>) -> Unit
        ) = getInstance().call(
            { getServiceRequestMessages(requestId, offset, limit) },
            onResult
        )

        /**
         * The promotion code goes straight into the path, so Retrofit URL-encodes any reserved
         * characters in it.
         */
        fun getServiceRequestPromotion(code: String, onResult: (RetrofitResult<RequestPromotion>) -> Unit) =
            getInstance().call({ getServiceRequestPromotion(code) }, onResult)

        /**
         * statuses defaults to null, and a null list adds no statuses[] key at all. An empty list
         * sends no statuses[] pairs either.
         */
        fun getServiceRequests(
            search: String?,
            offset: Int?,
            limit: Int?,
            statuses: List<String>? = null,
            onResult: (RetrofitResult<PaginatedResponse<Request>?>) -> Unit
        ) = getInstance().call(
            {
                // The arguments are named, so their order here need not follow the endpoint's.
                // This wrapper always sends include and clientIds as null, which means it never
                // adds with[] or client_ids[] to the URL.
                getServiceRequests(
                    statuses = statuses,
                    offset = offset,
                    limit = limit,
                    search = search,
                    include = null,
                    clientIds = null
                )
            },
            onResult
        )

        fun getServiceRequestsMarketplace(
            search: String?,
            brandId: Int?,
            categoryId: Int?,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Request>?>) -> Unit
        ) = getInstance().call(
            {
                getServiceRequestsMarketplace(
                    brandId = brandId,
                    categoryId = categoryId,
                    offset = offset,
                    search = search,
                    limit = limit
                )
            },
            onResult
        )

        /**
         * Services
         */

        fun getServiceSet(categoryId: Int?, brandId: Int?, modelId: Int?, listingId: Int?, onResult: (RetrofitResult<ServiceSet?>) -> Unit) =
            getInstance().call({ getServiceSet(categoryId, brandId, modelId, listingId) }, onResult)

        /**
         * Social Posts
         */

        fun getSocialPost(id: Int, onResult: (RetrofitResult<SocialPost?>) -> Unit) =
            getInstance().call({ getSocialPost(id) }, onResult)

        /**
         * Only an offset is forwarded, so the page size is whatever the endpoint returns by
         * default.
         */
        fun getSocialPostComments(
            postId: Int,
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<SocialPostComment?>?>) -> Unit
        ) = getInstance().call(
            { getSocialPostComments(postId, offset) },
            onResult
        )

        fun getSocialPostHashtags(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<SocialPostHashtag>?>) -> Unit) =
            getInstance().call({ getSocialPostHashtags(offset) }, onResult)

        fun getSocialPostHashtagsFeatured(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<SocialPostHashtag>?>) -> Unit) =
            getInstance().call({ getSocialPostHashtagsFeatured(offset) }, onResult)

        fun getSocialPostHashtagsLatest(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<SocialPostHashtag>?>) -> Unit) =
            getInstance().call({ getSocialPostHashtagsLatest(offset) }, onResult)

        fun getSocialPosts(
            hashtagId: Int?,
            userId: Int?,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<SocialPost>?>) -> Unit
        ) = getInstance().call(
            { getSocialPosts(hashtagId, userId, offset, limit) },
            onResult
        )

        fun getSocialPostsFollow(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<SocialPost>?>) -> Unit) =
            getInstance().call({ getSocialPostsFollow(offset) }, onResult)

        /**
         * This always asks for the same fixed path value, and callers cannot choose another one.
         */
        fun getStripeEphemeralKeys(onResult: (RetrofitResult<StripeEphemeralKey>) -> Unit) =
            getInstance().call({ getStripeEphemeralKey(2) }, onResult)

        /**
         * Tag Plans
         */

        fun getTagPlanOrders(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<TagPlanTransaction>?>) -> Unit) =
            getInstance().call({ getTagPlanOrders(offset) }, onResult)

        fun getTokenPlan(id: Int, onResult: (RetrofitResult<TokenPlan?>) -> Unit) =
            getInstance().call({ getTokenPlan(id) }, onResult)

        /**
         * The wrapper takes currency before inSale, but the endpoint takes inSale before currency.
         * Named arguments keep each value on the right query key, so do not switch them to
         * positional arguments.
         */
        fun getTokenPlanDiscount(
            code: String,
            currency: String,
            inSale: Boolean,
            onResult: (RetrofitResult<TokenPlanDiscount?>) -> Unit
        ) = getInstance().call(
                { getTokenPlanDiscount(code = code, inSale = inSale, currency = currency) },
                onResult
            )

        fun getTokenPlans(business: Boolean, onResult: (RetrofitResult<PaginatedResponse<TokenPlan>?>) -> Unit) =
            getInstance().call({ getTokenPlans(business) }, onResult)

        /**
         * Users
         */

        fun getUserBookmarkedMarketplaceAds(
            userId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceListingBookmarkSnippet>?>) -> Unit
        ) = getInstance().call(
            { getUserBookmarkedMarketplaceAds(userId, offset, limit) },
            onResult
        )

        fun getUserChat(id: Int, onResult: (RetrofitResult<Chat?>) -> Unit) =
            getInstance().call({ getUserChat(id) }, onResult)

        /**
         * Positional arguments here follow the endpoint's order of chatId, offset, limit.
         */
        fun getUserChatMessages(
            chatId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceMessage>?>) -> Unit
        ) = getInstance().call(
            { getUserChatMessages(chatId, offset, limit) },
            onResult
        )

        /**
         * Every filter is forwarded positionally in the endpoint's order. The endpoint's null
         * defaults are never used, because this wrapper always passes each value, null or not.
         */
        fun getUserChats(
            buyerId: Int?,
            sellerId: Int?, listingId: Int?,
            offset: Int?, limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Chat>?>) -> Unit
        ) =
            getInstance().call(
                { getUserChats(buyerId, sellerId, listingId, offset, limit) },
                onResult
            )

        fun getUserChatsArchived(offset: Int?, limit: Int?, onResult: (RetrofitResult<PaginatedResponse<Chat>?>) -> Unit) =
            getInstance().call(
                { getUserChatsArchived(offset, limit) },
                onResult
            )
    }
}
