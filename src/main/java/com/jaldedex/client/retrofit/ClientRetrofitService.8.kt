package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.ArticleType
import com.jaldedex.common.retrofit.model.AuthenticatorProfile
import com.jaldedex.common.retrofit.model.BalanceLog
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.Brand
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.CaseStripped
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.Country
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.EnterpriseProgramItem
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.LotteryPrize
import com.jaldedex.common.retrofit.model.LotteryTicket
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.model.Me
import com.jaldedex.common.retrofit.model.Model
import com.jaldedex.common.retrofit.model.PhotoInstruction
import com.jaldedex.common.retrofit.model.Product
import com.jaldedex.common.retrofit.model.ReferralData
import com.jaldedex.common.retrofit.model.ReferralLog
import com.jaldedex.common.retrofit.model.ReferralProfile
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestAdditional
import com.jaldedex.common.retrofit.model.RequestMessage
import com.jaldedex.common.retrofit.model.RequestPromotion
import com.jaldedex.common.retrofit.model.ServiceSet
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialPostComment
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.model.SocialProfile
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.model.TokenPlanTransaction
import com.jaldedex.common.retrofit.response.HomeResponse
import com.jaldedex.common.retrofit.response.MarketplaceHomeResponse
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.response.SuccessResponse

import java.math.BigDecimal

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Client-side endpoints. The companion wraps some requests in callback form; the interface holds
 * the raw suspend calls that Retrofit implements.
 */
class ClientRetrofitService : BaseRetrofitService<ClientRetrofitService.RetrofitInterface>() {

    /**
     * Each helper runs its request on the shared instance from getInstance() and hands the outcome
     * to onResult as a RetrofitResult, not as a return value or a thrown exception.
     */
    companion object : BaseRetrofitServiceStatics<ClientRetrofitService, RetrofitInterface>() {

        fun postUserChatMessageOfferDecline(
            chatId: Int,
            onResult: (RetrofitResult<MarketplaceMessage>) -> Unit,
        ) {
            // Inside apply the instance is the receiver, so the onRequest call resolves against
            // the instance. It takes one argument, so it cannot match the two-argument helper of
            // the same name here.
            getInstance().apply {
                call(
                    onResult = onResult,
                    onRequest = { postUserChatMessageOfferDecline(chatId) }
                )
            }
        }

        fun postUserChatMessageOfferMake(
            chatId: Int,
            price: BigDecimal,
            onResult: (RetrofitResult<MarketplaceMessage>) -> Unit,
        ) {
            // The price stays a BigDecimal all the way to the request, so no binary rounding
            // happens on this side.
            getInstance().apply {
                call(
                    onResult = onResult,
                    onRequest = { postUserChatMessageOfferMake(chatId, price) }
                )
            }
        }

        fun postUserMarketplaceFollow(
            userId: Int,
            follow: Boolean,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            getInstance().apply {
                // The request takes follow before userId, the reverse of this helper's parameter
                // order. Keep that order when editing either side.
                call(
                    onResult = onResult,
                    onRequest = { postUserMarketplaceFollow(follow, userId) }
                )
            }
        }

        fun postUserSocialFollow(
            userId: Int,
            follow: Boolean,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            getInstance().apply {
                // The argument order is swapped here as well: follow comes first, then userId.
                call(
                    onResult = onResult,
                    onRequest = { postUserSocialFollow(follow, userId) }
                )
            }
        }

    }

    interface RetrofitInterface : BaseRetrofitService.RetrofitInterface {

        @DELETE("user_chatroom/{id}")
        suspend fun deleteUserChat(
            @Header("Authorization") token: String,
            @Path("id") id: Int,
        ): SuccessResponse

        @DELETE("user_social_post/{id}")
        suspend fun deleteSocialPost(
            @Header("Authorization") token: String,
            @Path("id") id: Int,
        ): SuccessResponse

        @GET("me/bookmarked_request")
        suspend fun getBookmarkedRequests(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<Case>

        @GET("checker/{id}")
        suspend fun getCheckerProfile(
            @Header("Authorization") token: String?,
            @Path("id") id: Int,
        ): AuthenticatorProfile

        @GET("currency_rate")
        suspend fun getCurrencyRates(): PaginatedResponse<CurrencyRate>

        @GET("user_social_post/{id}")
        suspend fun getSocialPost(
            @Header("Authorization") token: String,
            @Path("id") id: Int,
        ): SocialPost

        @GET("user_social_post/{postId}/comment")
        suspend fun getSocialPostComments(
            @Header("Authorization") token: String,
            @Path("postId") postId: Int,
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<SocialPostComment>

        @GET("user_social_post_hashtag/featured")
        suspend fun getSocialPostHashtagsFeatured(
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<SocialPostHashtag>

        @GET("user_social_post/latest")
        suspend fun getSocialPostHashtagsLatest(
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<SocialPostHashtag>

        @GET("user_social_post_hashtag")
        suspend fun getSocialPostHashtags(
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<SocialPostHashtag>

        @GET("home")
        suspend fun getHome(): HomeResponse

        @GET("app_banner")
        suspend fun getAppBanners(
            @Query("page") page: String,
        ): PaginatedResponse<Banner>

        @GET("credit_ranking")
        suspend fun getCreditRankings(): List<ReferralProfile>

        @GET("enterprise_program_item")
        suspend fun getEnterpriseProgramItems(
            @Query("language") language: String,
        ): PaginatedResponse<EnterpriseProgramItem>

        @GET("legit_tag/plan")
        suspend fun getKicksTagPlans(
            @Header("Authorization") token: String,
            @Query("business") business: Boolean,
            @Query("type") type: String,
        ): PaginatedResponse<TagPlan>

        /**
         * This overload has no type parameter, so the request has no "type" query at all. That
         * differs from sending an empty one.
         */
        @GET("legit_tag/plan")
        suspend fun getKicksTagPlans(
            @Header("Authorization") token: String,
            @Query("business") business: Boolean,
        ): PaginatedResponse<TagPlan>

        @GET("country")
        suspend fun getCountries(): List<Country>

        @GET("service_guideline")
        suspend fun getServiceGuidelines(
            @Header("Authorization") token: String,
            @Query("service_guideline_set_id") id: Int,
        ): PaginatedResponse<PhotoInstruction>

        @GET("article/{id}")
        suspend fun getArticle(
            @Path("id") id: Int,
        ): Article

        /**
         * This has the same arity as the sorted overload below. A literal null third argument
         * matches both String? and Int?, which makes the call ambiguous, so pass it typed or by
         * name.
         */
        @GET("article")
        suspend fun getArticles(
            @Query("language") language: String,
            @Query("article_type_id") typeId: Int?,
            @Query("search_keyword") search: String?,
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<Article>

        @GET("article")
        suspend fun getArticles(
            @Query("language") language: String,
            @Query("article_type_id") typeId: Int?,
            @Query("\$offset") offset: Int?,
            @Query("\$sort[index]") sort: Int?,
        ): PaginatedResponse<Article>

        /**
         * The featured filter is a nullable String. When it is null the request carries only the
         * sort, limit and offset constraints.
         */
        @GET("article")
        suspend fun getArticlesFeatured(
            @Query("language") language: String,
            @Query("\$limit") limit: Int?,
            @Query("featured") featured: String?,
            @Query("\$offset") offset: Int?,
            @Query("\$sort[featured]") sort: Int?,
        ): PaginatedResponse<Article>

        @GET("article_type")
        suspend fun getArticleTypes(): PaginatedResponse<ArticleType>

        @GET("service_request_highlighted?\$sort[completed_at]=-1")
        suspend fun getCasesHighlightedStripped(
            @Query("category_id") categoryId: Int?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<CaseStripped>

        @GET("service_request_highlighted/uuid/{sid}")
        suspend fun getCaseHighlightedStripped(
            @Header("Authorization") token: String,
            @Path("sid") sid: String,
        ): CaseStripped

        /**
         * This is the same endpoint and fixed sort as the overload above, plus search_keyword. The
         * extra parameter makes the arity differ, so calls are not ambiguous.
         */
        @GET("service_request_highlighted?\$sort[completed_at]=-1")
        suspend fun getCasesHighlightedStripped(
            @Query("category_id") categoryId: Int?,
            @Query("search_keyword") search: String?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<CaseStripped>

        /**
         * This is an overload of the parameterless getHome. The language goes into the path, not a
         * query, so it must not be null.
         */
        @GET("home/{lang}")
        suspend fun getHome(
            @Path("lang") language: String,
        ): HomeResponse

        @GET("home/marketplace")
        suspend fun getHomeMarketplace(
            @Header("Authorization") token: String,
        ): MarketplaceHomeResponse

        @GET("lottery_event/{id}")
        suspend fun getLotteryEvent(
            @Header("Authorization") token: String,
            @Path("id") id: Int,
        ): Lottery

        @GET("lottery_event?\$limit=99")
        suspend fun getLotteryEventsFeatured(
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<Lottery>

        /**
         * There is no offset parameter, so only the first page of up to the fixed limit is ever
         * fetched.
         */
        @GET("lottery_event/in_progress?\$limit=99")
        suspend fun getLotteryEventsInProgress(): PaginatedResponse<Lottery>

        @GET("lottery_event/past")
        suspend fun getLotteryEventsPast(
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<Lottery>

        @GET("lottery_event/upcoming?\$limit=99")
        suspend fun getLotteryEventsUpcoming(): PaginatedResponse<Lottery>

        @GET("lottery_event/{eventId}/my_ticket")
        suspend fun getLotteryEventTickets(
            @Header("Authorization") token: String,
            @Path("eventId") eventId: Int,
        ): PaginatedResponse<LotteryTicket>

        @GET("lottery_event/{eventId}/winner")
        suspend fun getLotteryEventWinners(
            @Header("Authorization") token: String,
            @Path("eventId") eventId: Int,
        ): List<LotteryPrize>

        /**
         * This overload looks a listing up by numeric id. The String overload below uses the uuid
         * path. Which one runs depends only on the argument type.
         */
        @GET("marketplace_ad/{listingId}")
        suspend fun getMarketplaceAd(
            @Header("Authorization") token: String?,
            @Path("listingId") listingId: Int,
        ): MarketplaceListing

        @GET("marketplace_ad/uuid/{listingSid}")
        suspend fun getMarketplaceAd(
            @Header("Authorization") token: String?,
            @Path("listingSid") listingSid: String,
        ): MarketplaceListing

        /**
         * Each entry of sorting becomes its own query parameter with the key used as the name, and
         * an empty map adds none. Every other nullable filter is omitted when null. Price and
         * coordinates go as the caller's own string text.
         */
        @GET("marketplace_ad")
        suspend fun getMarketplaceAds(
            @Header("Authorization") token: String?,
            @Query("seller_id") sellerId: Int?,
            @Query("search_keyword") search: String?,
            @Query("brand_id") brandId: Int?,
            @Query("category_id") categoryId: Int?,
            @QueryMap sorting: Map<String, Int>,
            @Query("condition") condition: String?,
            @Query("price_min") priceMin: String?,
            @Query("price_max") priceMax: String?,
            @Query("latitude") latitude: String?,
            @Query("longitude") longitude: String?,
            @Query("radius_km") radiusKm: Double?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<MarketplaceListing>

        /**
         * This overload returns a plain List for one listing and user. The same-named overload
         * below pages through a user's reviews.
         */
        @GET("marketplace_ad/{listingId}/review_pair")
        suspend fun getMarketplaceReviews(
            @Header("Authorization") token: String,
            @Path("listingId") listingId: Int,
            @Query("user_id") userId: Int,
        ): List<MarketplaceReview>

        @GET("user/{buyerId}/marketplace_review_from_buyer")
        suspend fun getMarketplaceBuyerReviews(
            @Header("Authorization") token: String,
            @Path("buyerId") buyerId: Int,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<MarketplaceReview>

        @GET("user/{userId}/marketplace_review")
        suspend fun getMarketplaceReviews(
            @Header("Authorization") token: String,
            @Path("userId") userId: Int,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<MarketplaceReview>

        @GET("user/{sellerId}/marketplace_review_from_buyer")
        suspend fun getMarketplaceSellerReviews(
            @Header("Authorization") token: String,
            @Path("sellerId") sellerId: Int,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<MarketplaceReview>

        @GET("me")
        suspend fun getMe(
            @Header("Authorization") token: String,
        ): Me

        /**
         * This is the same "me" endpoint as getMe, with the body decoded as SocialProfile. The
         * token may be null, in which case no Authorization header is sent.
         */
        @GET("me")
        suspend fun getMeSocialProfile(
            @Header("Authorization") token: String?,
        ): SocialProfile

        @GET("me/credit_balance_log")
        suspend fun getMeBalanceLogs(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<BalanceLog>

        @GET("me/commission_history")
        suspend fun getMeReferralLogs(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<ReferralLog>

        @GET("me/referral_profile")
        suspend fun getMeReferralProfile(
            @Header("Authorization") token: String,
        ): ReferralData

        @GET("me/marketplace_follower")
        suspend fun getMeMarketplaceFollowers(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<FollowProfile>

        @GET("me/marketplace_following")
        suspend fun getMeMarketplaceFollowing(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<FollowProfile>

        @GET("me/social_post_follower")
        suspend fun getMeSocialFollowers(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<FollowProfile>

        @GET("me/social_post_following")
        suspend fun getMeSocialFollowing(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<FollowProfile>

        @GET("me/transaction")
        suspend fun getMeTransactions(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<TokenPlanTransaction>

        @GET("product_brand")
        suspend fun getProductBrands(
            @Query("category_id") categoryId: Int?,
        ): PaginatedResponse<Brand>

        @GET("product_category")
        suspend fun getProductCategories(
            @Query("brand_id") brandId: Int?,
        ): PaginatedResponse<Category>

        @GET("product_category/{id}")
        suspend fun getProductCategory(
            @Path("id") id: Int?,
        ): Category

        @GET("product_model")
        suspend fun getProductModels(
            @Query("brand_id") brandId: Int?,
            @Query("category_id") categoryId: Int?,
        ): PaginatedResponse<Model>

        /**
         * The release_date sort is fixed in the path. All filters are optional and dropped when
         * null, so calling with every argument null lists skus with only that sort applied.
         */
        @GET("product_sku?\$sort[release_date]=-1")
        suspend fun getProductSkus(
            @Query("brand_id") brandId: Int?,
            @Query("category_id") categoryId: Int?,
            @Query("model_id") modelId: Int?,
            @Query("search_keyword") search: String?,
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<Product>

        @GET("service_request/{id}")
        suspend fun getServiceRequest(
            @Header("Authorization") token: String?,
            @Path("id") id: Int,
        ): Request

        @GET("service_request_additional/{id}")
        suspend fun getServiceRequestAdditional(
            @Header("Authorization") token: String,
            @Path("id") id: Int,
        ): RequestAdditional

        @GET("service_request_message")
        suspend fun getServiceRequestMessages(
            @Header("Authorization") token: String,
            @Query("service_request_id") requestId: Int,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<RequestMessage>

        @GET("service_request_promotion")
        suspend fun getServiceRequestPromotion(
            @Header("Authorization") token: String,
            @Query("service_request_promotion_code") code: String,
        ): RequestPromotion

        @GET("service_request")
        suspend fun getServiceRequests(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<Request>

        /**
         * status[0] and status[1] send up to two status values under indexed names. A null slot is
         * simply left out, so passing only status1 sends a lone status[1].
         */
        @GET("service_request")
        suspend fun getServiceRequests(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
            @Query("status[0]") status0: String?,
            @Query("status[1]") status1: String?,
        ): PaginatedResponse<Request>

        @GET("service_request/marketplace")
        suspend fun getServiceRequestsMarketplace(
            @Header("Authorization") token: String,
            @Query("search_keyword") search: String?,
            @Query("brand_id") brandId: Int?,
            @Query("category_id") categoryId: Int?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<Request>

        /**
         * This has the same arity as the status-free overload only after the token. It is told
         * apart by its String? second parameter, so a literal null there is ambiguous with
         * nothing, but an untyped call still needs a String or Int to pick.
         */
        @GET("service_request")
        suspend fun getServiceRequests(
            @Header("Authorization") token: String,
            @Query("search_keyword") search: String?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<Request>

        /**
         * All filters and the token are optional, and null ones are left off the request.
         */
        @GET("service_set")
        suspend fun getServiceSet(
            @Header("Authorization") token: String?,
            @Query("category_id") categoryId: Int?,
            @Query("brand_id") brandId: Int?,
            @Query("model_id") modelId: Int?,
            @Query("marketplace_ad_id") listingId: Int?,
        ): ServiceSet

        @DELETE("marketplace_ad/{listingId}")
        suspend fun deleteMarketplaceAd(
            @Header("Authorization") token: String,
            @Path("listingId") listingId: Int,
        ): SuccessResponse

        @DELETE("me")
        suspend fun deleteMe(
            @Header("Authorization") token: String,
        ): SuccessResponse

    }

}
