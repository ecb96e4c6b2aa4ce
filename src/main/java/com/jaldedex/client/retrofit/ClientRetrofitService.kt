/*
 * Wraps the app's REST API for the client side. RetrofitInterface declares each endpoint as an
 * annotated suspend function, and the companion object turns those into callback functions that
 * take an onResult lambda. Each wrapper builds a lambda that calls the Retrofit proxy and hands
 * it, with onResult, to call or callConcurrent, which reports a RetrofitResult. Inside that lambda
 * the wrapper usually passes the companion's token as the Authorization header and turns its
 * arguments into query values, path segments or request bodies. The interface holds two kinds of
 * declarations: relative paths that return parsed bodies and page with $offset and $limit, and
 * paths starting with a slash that return retrofit2.Response and page with offset and limit. The
 * companion also changes the Retrofit builder so the OkHttp client retries on connection failure,
 * and two wrappers download a profile picture and then upload it as an asset image.
 */
package com.jaldedex.client.retrofit

import androidx.annotation.IntRange
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.retrofit.RetrofitService
import com.github.fennoza.android.stripe.model.StripeEphemeralKey
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.trim
import com.google.android.gms.maps.model.LatLng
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
import com.jaldedex.client.retrofit.request.PostChatMessageImage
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
import com.jaldedex.common.retrofit.LanguageTagGeneralizer
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.ArticleType
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.AuthenticatorProfile
import com.jaldedex.common.retrofit.model.BalanceLog
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.Brand
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.CaseStripped
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Country
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.EnterpriseProgramItem
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.LotteryPrize
import com.jaldedex.common.retrofit.model.LotteryTicket
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.model.Me
import com.jaldedex.common.retrofit.model.Model
import com.jaldedex.common.retrofit.model.PhotoInstruction
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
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
import com.jaldedex.common.retrofit.model.TagPlanOrder
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.model.TokenPlanDiscount
import com.jaldedex.common.retrofit.model.TokenPlanOrder
import com.jaldedex.common.retrofit.model.TokenPlanTransaction
import com.jaldedex.common.retrofit.model.UserProfile
import com.jaldedex.common.retrofit.request.AppRequest
import com.jaldedex.common.retrofit.response.HomeResponse
import com.jaldedex.common.retrofit.response.MarketplaceHomeResponse
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.response.PostLotteryEventFreeJoinResponse
import com.jaldedex.common.retrofit.response.SuccessResponse
import com.jaldedex.common.retrofit.response.TokenResponse
import com.jaldedex.common.retrofit.response.UtilityTokenResponse
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.util.Locale
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * The class itself only forwards the OkHttp client, the Moshi instance and the Retrofit proxy to
 * BaseRetrofitService; the request wrappers live in the companion object below.
 */
class ClientRetrofitService(
    okHttpClient: OkHttpClient,
    moshi: Moshi,
    retrofit: ClientRetrofitService.RetrofitInterface
) : BaseRetrofitService<ClientRetrofitService.RetrofitInterface>(okHttpClient, moshi, retrofit) {

    /**
     * Returns the Java class of RetrofitInterface, the interface whose annotated suspend methods
     * define the endpoints declared here; it is the same interface type handed to the companion's
     * statics.
     */
    fun getRetrofitInterface(): Class<RetrofitInterface> {
        return RetrofitInterface::class.java
    }

    /**
     * This fixed label names the authentication type. It applies to every call made through this
     * class.
     */
    fun getAuthenticationType(): String {
        return "Client"
    }

    /**
     * The companion passes this class and its interface as KClass arguments to
     * BaseRetrofitServiceStatics; the wrappers reach the shared service through instance or
     * getInstance() and the proxy through retrofit, both of which come from that base.
     */
    companion object : BaseRetrofitService.BaseRetrofitServiceStatics<ClientRetrofitService, RetrofitInterface>(
        ClientRetrofitService::class,
        RetrofitInterface::class
    ) {

        /**
         * Each read of builder registers a configurator on the base builder and then returns that
         * builder; the configurator ignores its first argument and calls
         * retryOnConnectionFailure(true) on the second.
         */
        override val builder: RetrofitService.Builder get() {
            // With retryOnConnectionFailure(true), OkHttp may repeat a request by itself after a
            // connection-level failure, before any error reaches onResult, and this applies to the
            // POST and PATCH wrappers as well as the GETs.
            super.builder.setOkHttpClient { _, it -> it.retryOnConnectionFailure(true) }
            return super.builder
        }



        /**
         * Sends DELETE marketplace_ad/{listingId}; this form of instance.call takes onResult first
         * and the suspend request as a trailing lambda, the reverse of the call({ ... }, onResult)
         * form used further down.
         */
        fun deleteMarketplaceAd(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) =
            instance.call(onResult) { retrofit.deleteMarketplaceAd(token, id) }





        /**
         * The post id fills the path, so id 15 becomes DELETE user_social_post/15 with the session
         * token in the Authorization header.
         */
        fun deleteSocialPost(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) =
            instance.call(onResult) { retrofit.deleteSocialPost(token, id) }

        /**
         * DELETE me has no id argument; token is read when the lambda runs rather than when
         * deleteMe is called, so whatever token is current at that moment decides which account
         * the request names.
         */
        fun deleteMe(onResult: (RetrofitResult<SuccessResponse>) -> Unit) =
            instance.call(onResult) { retrofit.deleteMe(token) }

        /**
         * The chat id is the same Int that getUserChat puts into user_chatroom/{id}; here it goes
         * to DELETE on that path.
         */
        fun deleteUserChat(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) =
            instance.call(onResult) { retrofit.deleteUserChat(token, id) }







        fun getAppBanners(page: String?, onResult: (RetrofitResult<PaginatedResponse<Banner>>) -> Unit) =
            instance.call(onResult) { retrofit.getAppBanners(page) }

        /**
         * Takes no arguments, token or paging values; the whole PaginatedResponse of article types
         * is delivered as one result.
         */
        fun getArticleTypes(onResult: (RetrofitResult<PaginatedResponse<ArticleType>>) -> Unit) =
            instance.call(onResult) { retrofit.getArticleTypes() }

        /**
         * Chooses between two endpoints on the featured flag, and each branch reads a different
         * subset of the parameters, so some arguments have no effect depending on that flag.
         */
        fun getArticles(
            locale: Locale?,
            typeId: Int?,
            search: String?,
            featured: Boolean,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Article>>) -> Unit
        ) =
            instance.call(onResult) {
                // A null locale falls back to the tag "en"; otherwise Locale.toLanguageTag gives a
                // BCP 47 tag such as "zh-TW" for Chinese as used in Taiwan, and that tag is given
                // to LanguageTagGeneralizer before it becomes the language query.
                val language = LanguageTagGeneralizer(locale?.toLanguageTag() ?: "en")
                // Featured mode sends $limit, featured=1, $offset and $sort[featured]=-1 and
                // ignores typeId and search; the other branch binds to the search_keyword overload
                // of getArticles and ignores limit. Example: featured true, limit 5, offset 0
                // gives article?language=...&$limit=5&featured=1&$offset=0&$sort[featured]=-1.
                if (featured) retrofit.getArticlesFeatured(language, limit, "1", offset, -1)
                else retrofit.getArticles(language, typeId, search, offset)
            }

        /**
         * Fetches a single article from article/{id} with neither a token nor a language, unlike
         * the list call above.
         */
        fun getArticle(id: Int, onResult: (RetrofitResult<Article>) -> Unit) =
            instance.call(onResult) { retrofit.getArticle(id) }






        /**
         * The interface declares this token header as nullable; Retrofit omits a header whose
         * value is null, so with no token the request goes out without Authorization.
         */
        fun getCheckerProfile(
            authenticatorId: Int,
            onResult: (RetrofitResult<AuthenticatorProfile>) -> Unit
        ) = instance.call(onResult) { retrofit.getCheckerProfile(token, authenticatorId) }







        /**
         * Building the request, including how the locale is turned into part of the URL, is left
         * to fetchHome; this wrapper only routes its result to onResult through instance.call.
         */
        fun getHome(locale: Locale?, onResult: (RetrofitResult<HomeResponse>) -> Unit) =
            instance.call(onResult) { fetchHome(locale) }

        /**
         * GET home/marketplace with the session token; unlike getHome it takes no locale.
         */
        fun getHomeMarketplace(onResult: (RetrofitResult<MarketplaceHomeResponse>) -> Unit) =
            instance.call(onResult) { retrofit.getHomeMarketplace(token) }


        /**
         * Pages bookmarked cases at me/bookmarked_request; offset and limit map to $offset and
         * $limit, and a null for either leaves that key out of the query.
         */
        fun getBookmarkedRequests(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Case>>) -> Unit
        ) =
            instance.call(onResult) {
                retrofit.getBookmarkedRequests(token, offset, limit)
            }



        /**
         * Looks up a highlighted case by its string sid through
         * service_request_highlighted/uuid/{sid}; this function has a block body, so it returns
         * Unit instead of whatever instance.call returns, unlike the expression-bodied wrappers
         * around it.
         */
        fun getCaseHighlightedStripped(
            sid: String,
            onResult: (RetrofitResult<CaseStripped>) -> Unit
        ) {
            instance.call(onResult) {
                retrofit.getCaseHighlightedStripped(token, sid)
            }
        }



        /**
         * country answers with a bare List rather than a PaginatedResponse, and the callback is
         * typed RetrofitResult<out List<Country>> to match; no token is sent.
         */
        fun getCountries(onResult: (RetrofitResult<out List<Country>>) -> Unit) =
            instance.call(onResult) { retrofit.getCountries() }

        /**
         * credit_ranking also returns a bare List, here of ReferralProfile, and is requested
         * without a token.
         */
        fun getCreditRankings(onResult: (RetrofitResult<out List<ReferralProfile>>) -> Unit) =
            instance.call(onResult) {
                retrofit.getCreditRankings()
            }

        /**
         * currency_rate is fetched with no token and no paging values.
         */
        fun getCurrencyRates(onResult: (RetrofitResult<PaginatedResponse<CurrencyRate>>) -> Unit) =
            instance.call(onResult) { retrofit.getCurrencyRates() }



        /**
         * The language string goes straight into the language query without
         * LanguageTagGeneralizer, unlike getArticles, so the caller must pass it already in the
         * form the endpoint expects.
         */
        fun getEnterpriseProgramItems(
            language: String,
            onResult: (RetrofitResult<PaginatedResponse<EnterpriseProgramItem>>) -> Unit
        ) =
            instance.call(onResult) {
                retrofit.getEnterpriseProgramItems(language)
            }

        /**
         * Downloads a profile picture from a Facebook Graph API URL built from id and token, then
         * uploads it through postProfilePicture; inside this function token names the parameter,
         * which shadows the companion's session token, so the session token does not appear in
         * that URL.
         */
        fun getFacebookProfilePicture(
            id: String,
            token: String,
            onResult: (RetrofitResult<AssetImage>) -> Unit
        ) = get(
            "https://graph.facebook.com/$id/picture?type=large&access_token=$token"
        ) { postProfilePicture(it, onResult) }

        /**
         * Same download-then-upload flow as getFacebookProfilePicture, but the caller supplies the
         * whole image URL and it is handed to get unchanged.
         */
        fun getGoogleProfilePicture(
            url: String,
            onResult: (RetrofitResult<AssetImage>) -> Unit
        ) = get(
            url
        ) { postProfilePicture(it, onResult) }

        // A downloaded picture is uploaded as an asset image; the caller gets that image
        private fun postProfilePicture(result: RetrofitResult<ResponseBody>, onResult: (RetrofitResult<AssetImage>) -> Unit) = when (result) {
            is RetrofitResult.Success -> ImageRetrofitService.postAssetImage(MultipartBody.Part.createFormData(
                "file", "profile.jpg", result.data.bytes().toRequestBody(result.data.contentType())), null, onResult)
            is RetrofitResult.Error -> onResult(result)
        }

        /**
         * type may be null; both type and business are passed to kicksTagPlansRequest, and the
         * interface has getKicksTagPlans both with and without a type query for legit_tag/plan.
         */
        fun getKicksTagPlans(
            type: LegitTagType?,
            business: Boolean,
            onResult: (RetrofitResult<PaginatedResponse<TagPlan>>) -> Unit
        ) =
            instance.call(onResult) {
                kicksTagPlansRequest(type, business)
            }



        /**
         * Fetches one event from lottery_event/{id} with the session token.
         */
        fun getLotteryEvent(id: Int, onResult: (RetrofitResult<Lottery>) -> Unit) =
            instance.call(onResult) { retrofit.getLotteryEvent(token, id) }

        /**
         * Lists the current user's tickets at lottery_event/{eventId}/my_ticket; no offset or
         * limit is passed, so paging is left to the server.
         */
        fun getLotteryEventTickets(
            eventId: Int,
            onResult: (RetrofitResult<PaginatedResponse<LotteryTicket>>) -> Unit
        ) =
            instance.call(onResult) { retrofit.getLotteryEventTickets(token, eventId) }

        @JvmOverloads
        fun getCasesHighlightedStripped(
            categoryId: Int? = null,
            search: String? = null,
            offset: Int? = null,
            limit: Int? = null,
            onResult: (RetrofitResult<PaginatedResponse<CaseStripped>>) -> Unit
        ) {
            // A Throwable built here records the stack of this call site; trim(6) is applied to it
            // and the result is passed as initialThrowable together with the request and onResult.
            // The request binds to the search_keyword overload, whose URL already fixes
            // $sort[completed_at]=-1.
            getInstance().call(
                { retrofit.getCasesHighlightedStripped(categoryId, search, offset, limit) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * Numeric overload: the id goes into marketplace_ad/{listingId}; the String overload
         * further down uses marketplace_ad/uuid/{listingSid}, so the argument type alone selects
         * the endpoint.
         */
        fun getMarketplaceAd(
            id: Int,
            onResult: (RetrofitResult<MarketplaceListing>) -> Unit
        ) {
            getInstance().call(
                { retrofit.getMarketplaceAd(token, id) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * Two getMarketplaceReviews wrappers exist: this one takes userId with optional paging and
         * reads user/{userId}/marketplace_review as a page, while the (listingId, userId) one
         * reads review_pair as a plain List.
         */
        fun getMarketplaceReviews(
            userId: Int,
            offset: Int? = null,
            limit: Int? = null,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceReview>>) -> Unit
        ) {
            getInstance().call(
                { retrofit.getMarketplaceReviews(token, userId, offset, limit) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * Numeric id reads user/{id}; getUser(username: String) below reads
         * user/username/{username}, so passing an Int or a String picks the endpoint.
         */
        fun getUser(
            id: Int,
            onResult: (RetrofitResult<UserProfile>) -> Unit
        ) {
            getInstance().call(
                { retrofit.getUser(token, id) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }


        /**
         * Social-profile overload of patchMeProfile: name, email, username and socialDescription
         * exist only here, while profileImageUrl and onResult are shared with the marketplace
         * overload, so a call must name at least one parameter unique to one overload or Kotlin
         * cannot choose between them.
         */
        fun patchMeProfile(
            name: String? = null,
            profileImageUrl: String? = null,
            email: String? = null,
            username: String? = null,
            socialDescription: String? = null,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit
        ) {
            getInstance().call(
                {
                    // Every field goes into one PatchMeProfile body for PATCH me, nulls included;
                    // whether a null becomes a missing key or a JSON null is decided by the Moshi
                    // adapter for that class.
                    retrofit.patchMeProfile(token, PatchMeProfile(
                        name = name,
                        profileImageUrl = profileImageUrl,
                        email = email,
                        username = username,
                        socialDescription = socialDescription
                    ))
                },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * String overload: the sid fills marketplace_ad/uuid/{listingSid}, while an Int id goes
         * through the overload above.
         */
        fun getMarketplaceAd(
            sid: String,
            onResult: (RetrofitResult<MarketplaceListing>) -> Unit
        ) {
            getInstance().call(
                { retrofit.getMarketplaceAd(token, sid) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * Reads marketplace_ad/{listingId}/review_pair with userId as the user_id query; the
         * answer is a plain List, so there is no offset or limit.
         */
        fun getMarketplaceReviews(
            listingId: Int,
            userId: Int,
            onResult: (RetrofitResult<List<MarketplaceReview>>) -> Unit
        ) {
            getInstance().call(
                { retrofit.getMarketplaceReviews(token, listingId, userId) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        fun getUser(
            username: String,
            onResult: (RetrofitResult<UserProfile>) -> Unit
        ) {
            getInstance().call(
                { retrofit.getUser(token, username) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * Updates location and marketplace notification settings; every field defaults to null so
         * a caller names only what changed, and all of them are forwarded in one request.
         */
        fun patchMeProfile(
            location: String? = null,
            latitude: Double? = null,
            longitude: Double? = null,
            marketplaceBookmarkPublic: Boolean? = null,
            marketplaceDescription: String? = null,
            profileImageUrl: String? = null,
            pushMarketplaceBookmarkedListingStatusUpdate: Boolean? = null,
            pushMarketplaceBuyerAuthenticationReminder: Boolean? = null,
            pushMarketplaceNewBookmark: Boolean? = null,
            pushMarketplaceNewChatMessage: Boolean? = null,
            pushMarketplaceNewFollower: Boolean? = null,
            pushMarketplaceNewListing: Boolean? = null,
            pushMarketplaceNewReview: Boolean? = null,
            pushMarketplaceOfferStatusUpdate: Boolean? = null,
            pushMarketplacePriceDiscountAlert: Boolean? = null,
            pushMarketplaceTipAndPromotion: Boolean? = null,
            emailMarketplaceBuyerAuthenticationReminder: Boolean? = null,
            emailMarketplaceNewChatMessage: Boolean? = null,
            emailMarketplaceOfferStatusUpdate: Boolean? = null,
            emailMarketplacePriceDiscountAlert: Boolean? = null,
            emailMarketplaceTipAndPromotion: Boolean? = null,
            emailMarketplaceSuccessfulListing: Boolean? = null,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit
        ) {
            getInstance().call(
                {
                    // This inner patchMeProfile takes no onResult and uses the names
                    // locationCoordinateLatitude and locationCoordinateLongitude, so it is neither
                    // wrapper; latitude and longitude are renamed into those parameters and the
                    // other twenty arguments keep their names.
                    patchMeProfile(
                        location = location,
                        locationCoordinateLatitude = latitude,
                        locationCoordinateLongitude = longitude,
                        marketplaceBookmarkPublic = marketplaceBookmarkPublic,
                        marketplaceDescription = marketplaceDescription,
                        profileImageUrl = profileImageUrl,
                        pushMarketplaceBookmarkedListingStatusUpdate = pushMarketplaceBookmarkedListingStatusUpdate,
                        pushMarketplaceBuyerAuthenticationReminder = pushMarketplaceBuyerAuthenticationReminder,
                        pushMarketplaceNewBookmark = pushMarketplaceNewBookmark,
                        pushMarketplaceNewChatMessage = pushMarketplaceNewChatMessage,
                        pushMarketplaceNewFollower = pushMarketplaceNewFollower,
                        pushMarketplaceNewListing = pushMarketplaceNewListing,
                        pushMarketplaceNewReview = pushMarketplaceNewReview,
                        pushMarketplaceOfferStatusUpdate = pushMarketplaceOfferStatusUpdate,
                        pushMarketplacePriceDiscountAlert = pushMarketplacePriceDiscountAlert,
                        pushMarketplaceTipAndPromotion = pushMarketplaceTipAndPromotion,
                        emailMarketplaceBuyerAuthenticationReminder = emailMarketplaceBuyerAuthenticationReminder,
                        emailMarketplaceNewChatMessage = emailMarketplaceNewChatMessage,
                        emailMarketplaceOfferStatusUpdate = emailMarketplaceOfferStatusUpdate,
                        emailMarketplacePriceDiscountAlert = emailMarketplacePriceDiscountAlert,
                        emailMarketplaceTipAndPromotion = emailMarketplaceTipAndPromotion,
                        emailMarketplaceSuccessfulListing = emailMarketplaceSuccessfulListing
                    )
                },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * GET me appears twice in the interface: parsed as Me here and as SocialProfile in
         * getMeSocialProfile, so the same endpoint feeds two different models.
         */
        fun getMe(
            onResult: (RetrofitResult<Me>) -> Unit,
        ) {
            instance.call({ retrofit.getMe(token) }, onResult)
        }

        /**
         * Either filter may be null; a null brandId or categoryId is dropped from the
         * product_model query, and both null asks for the unfiltered list.
         */
        fun getProductModels(
            brandId: Int?,
            categoryId: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Model>>) -> Unit,
        ) {
            instance.call({ retrofit.getProductModels(brandId, categoryId) }, onResult)
        }

        /**
         * brand_id narrows the categories to one brand; null sends the plain product_category
         * request.
         */
        fun getProductCategories(
            brandId: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Category>>) -> Unit,
        ) {
            instance.call({ retrofit.getProductCategories(brandId) }, onResult)
        }

        /**
         * id is nullable, but it fills a path segment, and Retrofit throws
         * IllegalArgumentException for a null path value while building the request, so callers
         * need a real id.
         */
        fun getProductCategory(
            id: Int?,
            onResult: (RetrofitResult<Category>) -> Unit,
        ) {
            instance.call({ retrofit.getProductCategory(id) }, onResult)
        }

        /**
         * Reads product_sku, whose URL already fixes $sort[release_date]=-1; the four filters and
         * offset are appended after it, and no limit is sent from here.
         */
        fun getProducts(
            brandId: Int?,
            categoryId: Int?,
            modelId: Int?,
            search: String?,
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Product>>) -> Unit,
        ) {
            instance.call({ retrofit.getProductSkus(brandId, categoryId, modelId, search, offset) }, onResult)
        }

        /**
         * category_id narrows the brands; null leaves it out and returns every brand page.
         */
        fun getProductBrands(
            categoryId: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Brand>>) -> Unit,
        ) {
            instance.call({ retrofit.getProductBrands(categoryId) }, onResult)
        }

        /**
         * id is the service guideline set, sent as the service_guideline_set_id query together
         * with the session token.
         */
        fun getServiceGuidelines(
            id: Int,
            onResult: (RetrofitResult<PaginatedResponse<PhotoInstruction>>) -> Unit,
        ) {
            instance.call({ retrofit.getServiceGuidelines(token, id) }, onResult)
        }

        /**
         * No offset or limit is taken, so callers cannot page through this list; the joined result
         * reaches onResult once.
         */
        fun getLotteryEvents(
            onResult: (RetrofitResult<PaginatedResponse<Lottery>>) -> Unit,
        ) {
            // This is the only wrapper here that uses callConcurrent instead of call: the events in
            // progress and the upcoming ones are fetched together and joined into one page.
            instance.callConcurrent({ lotteryEventsInScope() }, onResult)
        }

        /**
         * lottery_event fixes $limit=99 in its URL and only offset varies, so the second page
         * starts at offset 99 and the third at 198.
         */
        fun getLotteryEventsFeatured(
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Lottery>>) -> Unit,
        ) {
            instance.call({ retrofit.getLotteryEventsFeatured(offset) }, onResult)
        }

        /**
         * lottery_event/past sets no limit in its URL and only offset is passed, so page size is
         * left to the server.
         */
        fun getLotteryEventsPast(
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Lottery>>) -> Unit,
        ) {
            instance.call({ retrofit.getLotteryEventsPast(offset) }, onResult)
        }

        /**
         * Winners come back as a bare List of LotteryPrize from lottery_event/{eventId}/winner.
         */
        fun getLotteryEventWinners(
            eventId: Int,
            onResult: (RetrofitResult<List<LotteryPrize>>) -> Unit,
        ) {
            instance.call({ retrofit.getLotteryEventWinners(token, eventId) }, onResult)
        }

        fun getMarketplaceAds(
            sellerId: Int?,
            search: String?,
            brandId: Int?,
            categoryId: Int?,
            sort: String?,
            @IntRange(from = -1, to = 1) order: Int?,
            condition: MarketplaceListingCondition?,
            priceMin: BigDecimal?,
            priceMax: BigDecimal?,
            latLng: LatLng?,
            radiusKm: Double?,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceListing>>) -> Unit
        ) {
            // Arguments are positional, so they must follow the declaration order of
            // RetrofitInterface.getMarketplaceAds. Sorting is sent only when both sort and order
            // are set, e.g. sort "price" with order 1 gives the query key "$sort[price]" = 1.
            instance.call({
                // priceMin and priceMax go through BigDecimal.toPlainString, so 1E+3 is sent as
                // 1000 rather than in exponent form; latitude and longitude are sent as
                // Double.toString text, while radiusKm stays a Double query value.
                retrofit.getMarketplaceAds(
                    token,
                    sellerId,
                    search,
                    brandId,
                    categoryId,
                    sort?.let { key -> order?.let { mapOf("\$sort[$key]" to it) } }.orEmpty(),
                    condition?.let { s(it.value) },
                    priceMin?.toPlainString(),
                    priceMax?.toPlainString(),
                    latLng?.latitude?.toString(),
                    latLng?.longitude?.toString(),
                    radiusKm,
                    offset,
                    limit
                )
            }, onResult)
        }

        /**
         * buyerId fills user/{buyerId}/marketplace_review_from_buyer; null offset or limit is
         * dropped from the query.
         */
        fun getMarketplaceBuyerReviews(
            buyerId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceReview>>) -> Unit
        ) {
            instance.call({ retrofit.getMarketplaceBuyerReviews(token, buyerId, offset, limit) }, onResult)
        }

        /**
         * sellerId fills the {sellerId} path segment of marketplace_review_from_buyer; paging
         * works the same way as in the buyer variant.
         */
        fun getMarketplaceSellerReviews(
            sellerId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceReview>>) -> Unit
        ) {
            instance.call({ retrofit.getMarketplaceSellerReviews(token, sellerId, offset, limit) }, onResult)
        }

        /**
         * me/referral_profile returns a single ReferralData object, not a page.
         */
        fun getMeReferralProfile(onResult: (RetrofitResult<ReferralData>) -> Unit) {
            instance.call({ retrofit.getMeReferralProfile(token) }, onResult)
        }

        /**
         * me/commission_history is paged by offset alone; this wrapper passes no limit.
         */
        fun getMeReferralLogs(
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<ReferralLog>>) -> Unit
        ) {
            instance.call({ retrofit.getMeReferralLogs(token, offset) }, onResult)
        }

        /**
         * Shares GET me with getMe but parses the body as SocialProfile, and the interface
         * declares its token header as nullable.
         */
        fun getMeSocialProfile(onResult: (RetrofitResult<SocialProfile>) -> Unit) {
            instance.call({ retrofit.getMeSocialProfile(token) }, onResult)
        }

        /**
         * Followers of the current user on the social side, read from me/social_post_follower with
         * $offset and $limit.
         */
        fun getMeSocialFollowers(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit
        ) {
            instance.call({ retrofit.getMeSocialFollowers(token, offset, limit) }, onResult)
        }

        /**
         * me/social_post_following, paged the same way as the followers list.
         */
        fun getMeSocialFollowing(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit
        ) {
            instance.call({ retrofit.getMeSocialFollowing(token, offset, limit) }, onResult)
        }

        /**
         * Marketplace followers come from me/marketplace_follower, a separate list from the social
         * one above.
         */
        fun getMeMarketplaceFollowers(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit
        ) {
            instance.call({ retrofit.getMeMarketplaceFollowers(token, offset, limit) }, onResult)
        }

        /**
         * me/marketplace_following, paged with $offset and $limit.
         */
        fun getMeMarketplaceFollowing(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit
        ) {
            instance.call({ retrofit.getMeMarketplaceFollowing(token, offset, limit) }, onResult)
        }

        /**
         * me/credit_balance_log is paged by offset only.
         */
        fun getMeBalanceLogs(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<BalanceLog>>) -> Unit) {
            instance.call({ retrofit.getMeBalanceLogs(token, offset) }, onResult)
        }

        /**
         * me/transaction is paged by offset and its items parse as TokenPlanTransaction.
         */
        fun getMeTransactions(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<TokenPlanTransaction>>) -> Unit) {
            instance.call({ retrofit.getMeTransactions(token, offset) }, onResult)
        }

        /**
         * Requests
         */

        fun getServiceRequest(id: Int, onResult: (RetrofitResult<Request>) -> Unit) =
            getInstance().call({ retrofit.getServiceRequest(token, id) }, onResult)

        /**
         * service_request_additional/{id} is a separate resource from service_request/{id}, so a
         * screen that needs both data sets makes two requests.
         */
        fun getServiceRequestAdditional(id: Int, onResult: (RetrofitResult<RequestAdditional>) -> Unit) =
            getInstance().call({ retrofit.getServiceRequestAdditional(token, id) }, onResult)

        /**
         * The callback type allows a null page though the interface method returns a non-null one;
         * requestId is sent as the service_request_id query, not as a path segment.
         */
        fun getServiceRequestMessages(
            requestId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<RequestMessage>?>) -> Unit
        ) = getInstance().call(
            { retrofit.getServiceRequestMessages(token, requestId, offset, limit) },
            onResult
        )

        /**
         * The code is sent as the service_request_promotion_code query; Retrofit encodes query
         * values, so an & or = inside a code does not split it into further parameters.
         */
        fun getServiceRequestPromotion(code: String, onResult: (RetrofitResult<RequestPromotion>) -> Unit) =
            getInstance().call({ retrofit.getServiceRequestPromotion(token, code) }, onResult)

        /**
         * Example: with search blank and statuses [a, b, c], the request carries status[0]=a and
         * status[1]=b and c is dropped; an empty or null list sends neither key, since getOrNull
         * returns null and Retrofit omits null queries. A search of only spaces counts as blank.
         */
        fun getServiceRequests(
            search: String?,
            offset: Int?,
            limit: Int?,
            statuses: List<String>? = null,
            onResult: (RetrofitResult<PaginatedResponse<Request>?>) -> Unit
        ) = getInstance().call(
            {
                // A search goes to the overload with search_keyword; otherwise up to two statuses
                // are sent as status[0] and status[1].
                if (!search.isNullOrBlank()) retrofit.getServiceRequests(token, search, offset, limit)
                else retrofit.getServiceRequests(token, offset, limit, statuses?.getOrNull(0), statuses?.getOrNull(1))
            },
            onResult
        )

        /**
         * The call below lists search after offset, but named arguments bind by name, so search
         * still lands in search_keyword and the written order does not matter.
         */
        fun getServiceRequestsMarketplace(
            search: String?,
            brandId: Int?,
            categoryId: Int?,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Request>?>) -> Unit
        ) = getInstance().call(
            {
                retrofit.getServiceRequestsMarketplace(token = token,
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
            getInstance().call({ retrofit.getServiceSet(token, categoryId, brandId, modelId, listingId) }, onResult)

        /**
         * Social Posts
         */

        fun getSocialPost(id: Int, onResult: (RetrofitResult<SocialPost?>) -> Unit) =
            getInstance().call({ retrofit.getSocialPost(token, id) }, onResult)

        /**
         * Comments of one post at user_social_post/{postId}/comment, paged by offset only.
         */
        fun getSocialPostComments(
            postId: Int,
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<SocialPostComment>?>) -> Unit
        ) = getInstance().call(
            { retrofit.getSocialPostComments(token, postId, offset) },
            onResult
        )

        /**
         * user_social_post_hashtag is paged by offset and sent without a token.
         */
        fun getSocialPostHashtags(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<SocialPostHashtag>?>) -> Unit) =
            getInstance().call({ retrofit.getSocialPostHashtags(offset) }, onResult)

        /**
         * user_social_post_hashtag/featured is paged by offset and sent without a token.
         */
        fun getSocialPostHashtagsFeatured(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<SocialPostHashtag>?>) -> Unit) =
            getInstance().call({ retrofit.getSocialPostHashtagsFeatured(offset) }, onResult)

        /**
         * Requests user_social_post/latest and parses the page as SocialPostHashtag items; offset
         * is the only parameter.
         */
        fun getSocialPostHashtagsLatest(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<SocialPostHashtag>?>) -> Unit) =
            getInstance().call({ retrofit.getSocialPostHashtagsLatest(offset) }, onResult)

        /**
         * With these five arguments the call binds to the interface overload taking hashtag_id and
         * user_id; the other two getSocialPosts overloads need a language string and are not used
         * by this wrapper.
         */
        fun getSocialPosts(
            hashtagId: Int?,
            userId: Int?,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<SocialPost>?>) -> Unit
        ) = getInstance().call(
            { retrofit.getSocialPosts(token, hashtagId, userId, offset, limit) },
            onResult
        )

        /**
         * user_social_post/follow is paged by offset with the session token.
         */
        fun getSocialPostsFollow(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<SocialPost>?>) -> Unit) =
            getInstance().call({ retrofit.getSocialPostsFollow(token, offset) }, onResult)

        /**
         * The stripe_version value is fixed in the endpoint URL; the body parses into the Stripe
         * library's StripeEphemeralKey.
         */
        fun getStripeEphemeralKeys(onResult: (RetrofitResult<StripeEphemeralKey>) -> Unit) =
            getInstance().call({ retrofit.getStripeEphemeralKeys(token) }, onResult)

        /**
         * Tag Plans
         */

        fun getTagPlanOrders(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<TagPlanTransaction>?>) -> Unit) =
            getInstance().call({ retrofit.getTagPlanOrders(token, offset) }, onResult)

        /**
         * credit_plan/{id} is requested without a token.
         */
        fun getTokenPlan(id: Int, onResult: (RetrofitResult<TokenPlan?>) -> Unit) =
            getInstance().call({ retrofit.getTokenPlan(id) }, onResult)

        /**
         * Named arguments put inSale before currency, the reverse of the interface order, and
         * still bind each value to its own query.
         */
        fun getTokenPlanDiscount(
            code: String,
            currency: String,
            inSale: Boolean,
            onResult: (RetrofitResult<TokenPlanDiscount?>) -> Unit
        ) = getInstance().call(
                { retrofit.getTokenPlanDiscount(token = token, code = code, inSale = inSale, currency = currency) },
                onResult
            )

        /**
         * business is a non-null Boolean, so false is sent as business=false rather than omitted;
         * only null queries are dropped.
         */
        fun getTokenPlans(business: Boolean, onResult: (RetrofitResult<PaginatedResponse<TokenPlan>?>) -> Unit) =
            getInstance().call({ retrofit.getTokenPlans(business) }, onResult)

        /**
         * Users
         */

        fun getUserBookmarkedMarketplaceAds(
            userId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceListingBookmarkSnippet>?>) -> Unit
        ) = getInstance().call(
            { retrofit.getUserBookmarkedMarketplaceAds(token, userId, offset, limit) },
            onResult
        )

        /**
         * The callback allows a null Chat though the interface returns a non-null one from
         * user_chatroom/{id}.
         */
        fun getUserChat(id: Int, onResult: (RetrofitResult<Chat?>) -> Unit) =
            getInstance().call({ retrofit.getUserChat(token, id) }, onResult)

        /**
         * chatId is sent as the user_chatroom_id query on user_chatroom_message, not as a path
         * segment.
         */
        fun getUserChatMessages(
            chatId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceMessage>?>) -> Unit
        ) = getInstance().call(
            { retrofit.getUserChatMessages(token, chatId, offset, limit) },
            onResult
        )

        /**
         * Each non-null filter adds buyer_id, seller_id or marketplace_ad_id, so passing only
         * listingId 7 asks user_chatroom?marketplace_ad_id=7 plus any paging values.
         */
        fun getUserChats(
            buyerId: Int?,
            sellerId: Int?, listingId: Int?,
            offset: Int?, limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Chat>?>) -> Unit
        ) =
            getInstance().call(
                { retrofit.getUserChats(token, buyerId, sellerId, listingId, offset, limit) },
                onResult
            )

        /**
         * user_chatroom/archived is paged with $offset and $limit.
         */
        fun getUserChatsArchived(offset: Int?, limit: Int?, onResult: (RetrofitResult<PaginatedResponse<Chat>?>) -> Unit) =
            getInstance().call(
                { retrofit.getUserChatsArchived(token, offset, limit) },
                onResult
            )

        /*--- Patch Marketplace Ad ---*/

        fun patchMarketplaceAd(listingId: Int, request: PatchMarketplaceListing, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // The full edit sends the PatchMarketplaceListing body to PATCH
            // marketplace_ad/{listingId}; the three status wrappers below use the overload with an
            // extra action segment and no body.
            instance.call(onResult) { retrofit.patchMarketplaceAd(token, listingId, request) }

        }



        /*--- Patch Marketplace Ad Cancel ---*/

        fun patchMarketplaceAdCancel(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // Status changes share PATCH marketplace_ad/{listingId}/{action}; with action
            // "cancel", id 42 becomes marketplace_ad/42/cancel.
            instance.call(onResult) { retrofit.patchMarketplaceAd(token, id, "cancel") }

        }



        /*--- Patch Marketplace Ad Sold ---*/

        fun patchMarketplaceAdSold(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // Same action overload with "sold"; the string must match the server's action name
            // exactly, since nothing on this side checks it.
            instance.call(onResult) { retrofit.patchMarketplaceAd(token, id, "sold") }

        }



        /*--- Patch Marketplace Ad Unreserve ---*/

        fun patchMarketplaceAdUnreserve(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // Same action overload with the "unreserve" segment.
            instance.call(onResult) { retrofit.patchMarketplaceAd(token, id, "unreserve") }

        }



        /*--- Patch Me ---*/

        fun patchMe(onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // PATCH me with only the Authorization header and no body; the following me patches
            // reuse the same path with different body classes.
            instance.call(onResult) { retrofit.patchMe(token) }

        }



        /*--- Patch Me App Reviewed ---*/

        fun patchMeAppReviewed(reviewed: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // The flag is wrapped in PatchMeAppReviewed; the flag setters all target PATCH me and
            // differ only in the body class.
            instance.call(onResult) { retrofit.patchMeAppReviewed(token, PatchMeAppReviewed(reviewed)) }

        }



        /*--- Patch Me Instagram Reviewed ---*/

        fun patchMeInstagramReviewed(reviewed: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // PATCH me again, this time with a PatchMeInstagramReviewed body.
            instance.call(onResult) { retrofit.patchMeInstagramReviewed(token, PatchMeInstagramReviewed(reviewed)) }

        }



        /*--- Patch Me Language ---*/

        fun patchMeLanguage(language: Language, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // patchMeLanguageRequest turns the Language enum into the request; the interface's
            // patchMeLanguage expects a PatchMeLanguage body.
            instance.call(onResult) { patchMeLanguageRequest(language) }

        }



        /*--- Patch Me Password ---*/

        fun patchMePassword(current: String, new: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // Both passwords go into PatchMePassword in the order current, new; swapping the
            // arguments would send each value under the other's field.
            instance.call(onResult) { retrofit.patchMePassword(token, PatchMePassword(current, new)) }

        }



        /*--- Patch Me Preference ---*/

        fun patchMePreference(categoryIds: List<Int>, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // The category ids are wrapped in PatchMePreference for PATCH me/preference; an empty
            // list is still sent.
            instance.call(onResult) { retrofit.patchMePreference(token, PatchMePreference(categoryIds)) }

        }



        /*--- Patch Me Trustpilot Reviewed ---*/

        fun patchMeTrustpilotReviewed(reviewed: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // PATCH me with a PatchMeTrustpilotReviewed body.
            instance.call(onResult) { retrofit.patchMeTrustpilotReviewed(token, PatchMeTrustpilotReviewed(reviewed)) }

        }



        /*--- Patch Service Request Cancel ---*/

        fun patchServiceRequestCancel(requestId: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // PATCH service_request/{requestId}/cancel with no body.
            instance.call(onResult) { retrofit.patchServiceRequestCancel(token, requestId) }

        }



        /*--- Patch Service Request Read ---*/

        fun patchServiceRequestRead(requestId: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // PATCH service_request/{requestId}/read with no body.
            instance.call(onResult) { retrofit.patchServiceRequestRead(token, requestId) }

        }



        /*--- Patch Service Request Review ---*/

        fun patchServiceRequestReview(requestId: Int, ratingOverall: Int, ratingSpeed: Int, ratingResult: Int, ratingAttitude: Int, ratingRemarks: String, anonymousElevation: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // With eight arguments including ratingRemarks, this binds to the form-encoded
            // overload that also sends user_review_remark; the overload without remarks is not
            // used here.
            instance.call(onResult) { retrofit.patchServiceRequestReview(token, requestId, ratingOverall, ratingSpeed, ratingResult, ratingAttitude, ratingRemarks, anonymousElevation) }

        }



        /*--- patch User Chat Archive ---*/

        fun patchUserChatArchive(chatId: Int, archive: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // archive rides in a PatchUserChatArchive body to user_chatroom/{chatId}/archive, so
            // the same path serves both true and false.
            instance.call(onResult) { retrofit.patchUserChatArchive(token, chatId, PatchUserChatArchive(archive)) }

        }



        /*--- Post Auth ---*/

        fun postAuth(request: PostAuth, onResult: (RetrofitResult<TokenResponse>) -> Unit) {

            // No token is sent here; the result is the TokenResponse, which is what authenticated
            // calls need afterwards.
            instance.call(onResult) { retrofit.postAuth(request) }

        }



        /*--- Post Auth Facebook ---*/

        fun postAuthFacebook(request: PostAuthFacebook, onResult: (RetrofitResult<TokenResponse>) -> Unit) {

            // PostAuthFacebook goes to authentication/facebook and also yields a TokenResponse.
            instance.call(onResult) { retrofit.postAuthFacebook(request) }

        }



        /*--- Post Auth Google ---*/

        fun postAuthGoogle(request: PostAuthGoogle, onResult: (RetrofitResult<TokenResponse>) -> Unit) {

            // Posts PostAuthGoogle to authentication/google; the interface's postUserGoogle uses
            // the same path with a PostUserPasswordless body.
            instance.call(onResult) { retrofit.postAuthGoogle(request) }

        }



        /*--- Post Check Email ---*/

        fun postCheckEmail(email: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // Form-encoded: the email becomes a single email field for utility/check_email, sent
            // without a token.
            instance.call(onResult) { retrofit.postCheckEmail(email) }

        }



        /*--- Post Check Google Id ---*/

        fun postCheckGoogleId(id: String, email: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // id and email go out as the google_id and email form fields, in the order the
            // interface declares them.
            instance.call(onResult) { retrofit.postCheckGoogleId(id, email) }

        }



        /*--- Post Check Username ---*/

        fun postCheckUsername(username: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // The username is the only form field sent to utility/check_username.
            instance.call(onResult) { retrofit.postCheckUsername(username) }

        }



        /*--- Post Contact Form ---*/

        fun postContactForm(request: PostContactForm, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // The contact form is posted without a token.
            instance.call(onResult) { retrofit.postContactForm(request) }

        }



        /*--- Post Forgot Password ---*/

        fun postForgotPassword(email: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // Only the email is wrapped in PostForgotPassword; no token is sent.
            instance.call(onResult) { retrofit.postForgotPassword(PostForgotPassword(email)) }

        }



        /*--- Post Lottery Event Free Join ---*/

        fun postLotteryEventFreeJoin(eventId: Int, onResult: (RetrofitResult<PostLotteryEventFreeJoinResponse>) -> Unit) {

            // POST lottery_event/{eventId}/free_join has no body; its answer parses as
            // PostLotteryEventFreeJoinResponse.
            instance.call(onResult) { retrofit.postLotteryEventFreeJoin(token, eventId) }

        }

        /**
         * From here to the offer-cancel wrapper, call is used without an instance prefix, resolved
         * in the companion's scope, with the request lambda first and onResult second.
         */
        fun postMarketplaceAd(request: PostMarketplaceListing, onResult: (RetrofitResult<MarketplaceListing>) -> Unit) {
            // The response parses as the created MarketplaceListing rather than a SuccessResponse.
            call({ retrofit.postMarketplaceAd(token, request) }, onResult)
        }

        /**
         * The same path takes bookmark true or false inside PostBookmark, so one call both sets
         * and clears the bookmark.
         */
        fun postMarketplaceAdsBookmark(id: Int, bookmark: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ retrofit.postMarketplaceAdsBookmark(token, id, PostBookmark(bookmark)) }, onResult)
        }

        /**
         * Parameters arrive as listingId, buyerId, rating, comments, images, but the helper takes
         * images, buyerId, rating, comments, listingId; since the call is positional, those
         * positions must stay matched if either signature changes.
         */
        fun postMarketplaceBuyerReview(
            listingId: Int,
            buyerId: Int,
            rating: Int,
            comments: String?,
            images: List<AssetImage>?,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            call({ postMarketplaceBuyerReview(images, buyerId, rating, comments, listingId) }, onResult)
        }

        /**
         * Seller-side counterpart with no buyerId; its helper takes images, rating, comments,
         * listingId in that order.
         */
        fun postMarketplaceSellerReview(
            listingId: Int,
            rating: Int,
            comments: String?,
            images: List<AssetImage>?,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            call({ postMarketplaceSellerReview(images, rating, comments, listingId) }, onResult)
        }

        /**
         * The code is wrapped in PostMeReferralCode for me/verify_referral_code, and the result
         * has its own PostMeReferralCodeResponse type.
         */
        fun postMeReferralCode(referralCode: String, onResult: (RetrofitResult<PostMeReferralCodeResponse>) -> Unit) {
            call({ retrofit.postMeReferralCode(token, PostMeReferralCode(referralCode)) }, onResult)
        }

        /**
         * postMeRequestEmailRequest builds the request; the interface method it matches takes an
         * AppRequest body with no default.
         */
        fun postMeRequestEmail(onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ postMeRequestEmailRequest() }, onResult)
        }

        /**
         * answers is an Array of strings placed with surveyId into PostMeSurvey for me/survey.
         */
        fun postMeSurvey(surveyId: Int, answers: Array<String>, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ retrofit.postMeSurvey(token, PostMeSurvey(surveyId, answers)) }, onResult)
        }

        /**
         * No body argument is given, so the interface's default AppRequest() fills the body of
         * seller_application/utility_token.
         */
        fun postSellerApplicationToken(onResult: (RetrofitResult<UtilityTokenResponse>) -> Unit) {
            call({ retrofit.postSellerApplicationToken(token) }, onResult)
        }

        /**
         * images maps an Int key to each AssetImage and placeholders may be null; both are placed
         * into the request body without change.
         */
        fun postServiceRequest(
            serviceRequest: Request,
            images: Map<Int, AssetImage>,
            placeholders: List<PhotoPlaceholder>?,
            listingId: Int?,
            qrCodeString: String?,
            onResult: (RetrofitResult<Request>) -> Unit,
        ) {
            // A null or blank qrCodeString sends PostRequest, any other value sends
            // PostRequestWithTag carrying it; both go to POST service_request, and Kotlin picks
            // the interface overload from the body's static type.
            call({ if (qrCodeString.isNullOrBlank()) retrofit.postServiceRequest(token, PostRequest(serviceRequest, images, placeholders, listingId))
                else retrofit.postServiceRequest(token, PostRequestWithTag(serviceRequest, images, placeholders, listingId, qrCodeString)) }, onResult)
        }

        /**
         * requestId travels inside the PostMessage body, not in the path; the response parses as
         * RequestMessage.
         */
        fun postServiceRequestMessage(
            requestId: Int,
            content: String,
            onResult: (RetrofitResult<RequestMessage>) -> Unit,
        ) {
            call({ retrofit.postServiceRequestMessage(token, PostMessage(requestId, content)) }, onResult)
        }

        /**
         * Photos for an existing request go to service_request/{id}/photo; userRemarks may be
         * null.
         */
        fun postServiceRequestPhoto(
            requestId: Int,
            userRemarks: String?,
            images: Map<Int, AssetImage>,
            placeholders: List<PhotoPlaceholder>?,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            call({ retrofit.postServiceRequestPhoto(token, requestId, PostRequestPhoto(userRemarks, images, placeholders)) }, onResult)
        }

        /**
         * post, hashtags and images are combined into one PostSocialPost body; the response parses
         * as SocialPost.
         */
        fun postSocialPost(
            post: SocialPost,
            hashtags: List<SocialPostHashtag>,
            images: List<AssetImage>,
            onResult: (RetrofitResult<SocialPost>) -> Unit,
        ) {
            call({ retrofit.postSocialPost(token, PostSocialPost(post, hashtags, images)) }, onResult)
        }

        /**
         * The comment text is wrapped in PostSocialPostComment for
         * user_social_post/{postId}/comment.
         */
        fun postSocialPostComment(postId: Int, comment: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ retrofit.postSocialPostComment(token, postId, PostSocialPostComment(comment)) }, onResult)
        }

        /**
         * like true or false goes in PostLike to user_social_post/{postId}/like, one path for both
         * states.
         */
        fun postSocialPostLike(postId: Int, like: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ retrofit.postSocialPostLike(token, postId, PostLike(like)) }, onResult)
        }

        /**
         * The request is handed unchanged to postTagPlanOrderCall; the response parses as
         * TagPlanOrder.
         */
        fun postTagPlanOrder(request: PostTagPlanOrder, onResult: (RetrofitResult<TagPlanOrder>) -> Unit) {
            call({ postTagPlanOrderCall(request) }, onResult)
        }

        /**
         * discountCode and paymentMethod may be null and are placed with planId into
         * PostTokenPlanOrder for credit_plan_order.
         */
        fun postTokenPlanOrder(planId: Int, discountCode: String?, paymentMethod: PaymentMethod?, onResult: (RetrofitResult<TokenPlanOrder>) -> Unit) {
            call({ retrofit.postTokenPlanOrder(token, PostTokenPlanOrder(planId, discountCode, paymentMethod)) }, onResult)
        }

        // Signs in with whichever credential the request carries: password, then Facebook, then Google.
        fun postUser(request: PostUser, onResult: (RetrofitResult<Boolean>) -> Unit) {
            // Branches are tried top to bottom and the first non-blank credential wins, so a
            // request with both a password and a facebookToken takes the password branch; with
            // none set, IllegalArgumentException is thrown before any request starts and onResult
            // is never called.
            when{
                // In the password branch, onResult reaches the caller only through
                // PostUserEmailVerifiedMapper, which is passed to call in its place.
                !request.password.isNullOrBlank() ->
                    call(PostUserRequest(request).call, PostUserEmailVerifiedMapper(onResult))
                // The Facebook branch has its own request class and mapper; in the interface,
                // postUserFacebook posts PostUserPasswordless to the same user path as postUser.
                !request.facebookToken.isNullOrBlank() ->
                    call(PostUserFacebookRequest(request).call, PostUserFacebookEmailVerifiedMapper(onResult))
                // The Google branch uses PostUserTokenMapper instead of an email-verified mapper;
                // in the interface, postUserGoogle returns TokenResponse while postUser and
                // postUserFacebook return Me.
                !request.googleAuthCode.isNullOrBlank() ->
                    call(PostUserGoogleRequest(request).call, PostUserTokenMapper(onResult))
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * marketplaceListingId is sent as the marketplace_ad_id form field to user_chatroom, and
         * the response is the Chat.
         */
        fun postUserChat(marketplaceListingId: Int, onResult: (RetrofitResult<Chat>) -> Unit) {
            call({ retrofit.postUserChat(token, marketplaceListingId) }, onResult)
        }

        fun postUserChatMessage(
            chatId: Int,
            content: String?,
            images: List<AssetImage>?,
            onResult: (RetrofitResult<MarketplaceMessage>) -> Unit,
        ) {
            // A non-null images list takes the image body and content is then not sent; with
            // images null the text body is used. Both endpoints return a message list and .last()
            // keeps its final element, so an empty list throws NoSuchElementException inside the
            // request lambda.
            call({ (if (images != null) retrofit.postUserChatMessage(token, PostChatMessageWithImages(chatId, images.map { PostChatMessageImage(it) }))
                else retrofit.postUserChatMessage(token, PostChatMessage(chatId, content))).last() }, onResult)
        }

        /**
         * postUserChatMessageOfferAcceptRequest builds the request, and .last() again keeps the
         * final message of the returned list.
         */
        fun postUserChatMessageOfferAccept(chatId: Int, onResult: (RetrofitResult<MarketplaceMessage>) -> Unit) {
            call({ postUserChatMessageOfferAcceptRequest(chatId).last() }, onResult)
        }

        fun postUserChatMessageOfferCancel(chatId: Int, onResult: (RetrofitResult<MarketplaceMessage>) -> Unit) {
            // PostChatMessageOfferAction carries only chatId; the accept, cancel and decline
            // endpoints in the interface all take this body.
            call({ retrofit.postUserChatMessageOfferCancel(token, PostChatMessageOfferAction(chatId)).last() }, onResult)
        }

        /**
         * Same shape as offer cancel but written with named onResult and onRequest arguments,
         * which bind by name and may appear in either order.
         */
        fun postUserChatMessageOfferDecline(
            chatId: Int,
            onResult: (RetrofitResult<MarketplaceMessage>) -> Unit,
        ) {
            // Inside apply the receiver is the service instance, so the unqualified call below is
            // resolved on that instance before the companion's scope is considered.
            getInstance().apply {
                call(
                    onResult = onResult,
                    onRequest = { retrofit.postUserChatMessageOfferDecline(token, PostChatMessageOfferAction(chatId)).last() }
                )
            }
        }

        /**
         * chatId and price, a BigDecimal, are handed to requestChatMessageOfferMake; the
         * interface's offer_make endpoint takes a PostChatMessageOfferMake body.
         */
        fun postUserChatMessageOfferMake(
            chatId: Int,
            price: BigDecimal,
            onResult: (RetrofitResult<MarketplaceMessage>) -> Unit,
        ) {
            getInstance().apply {
                call(
                    onResult = onResult,
                    onRequest = { requestChatMessageOfferMake(chatId, price).last() }
                )
            }
        }

        /**
         * follow true or false decides the state sent; requestMarketplaceFollow receives follow
         * before userId, the reverse of this wrapper's order.
         */
        fun postUserMarketplaceFollow(
            userId: Int,
            follow: Boolean,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            getInstance().apply {
                call(
                    onResult = onResult,
                    onRequest = { requestMarketplaceFollow(follow, userId) }
                )
            }
        }

        /**
         * postUserSocialFollowBody also takes follow before userId; the interface posts a
         * PostUserFollow body to user/{userId}/social_post_follow.
         */
        fun postUserSocialFollow(
            userId: Int,
            follow: Boolean,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            getInstance().apply {
                call(
                    onResult = onResult,
                    onRequest = { postUserSocialFollowBody(follow, userId) }
                )
            }
        }
    }

    /**
     * Each method maps to one HTTP endpoint; overloads that share a name are told apart only by
     * parameter types, so adding one with the same types as an existing overload will not compile.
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
         * Keyword overload: search is non-null and sent as search_keyword together with a required
         * language query.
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
         * hashtag_id and user_id are both nullable, so either or both can be left out of the
         * query.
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
         * user_social_post/follow is paged by $offset only, with the session token.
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
         * No Authorization header is declared, so plan details are fetched without a session.
         */
        @GET("credit_plan/{id}")
        suspend fun getTokenPlan(@Path("id") id: Int): TokenPlan

        /**
         * All three queries are non-null, so each is sent on every request; in_sale carries the
         * Boolean as true or false.
         */
        @GET("credit_plan_discount")
        suspend fun getTokenPlanDiscount(
            @Header("Authorization") token: String,
            @Query("credit_plan_discount_code") code: String,
            @Query("currency") currency: String,
            @Query("in_sale") inSale: Boolean
        ): TokenPlanDiscount

        @GET("credit_plan")
        suspend fun getTokenPlans(@Query("business") business: Boolean): PaginatedResponse<TokenPlan>

        /**
         * User
         */

        @GET("user/{id}")
        suspend fun getUser(@Header("Authorization") token: String, @Path("id") id: Int): UserProfile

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
         * Three optional filters plus paging; every null among them is left out of the URL.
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
         * chatId is the user_chatroom_id query, not a path segment.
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
         * Several PATCH me methods share this path and differ only in the body type, which keeps
         * both the overloads and the Moshi serialization apart.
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
         * Takes a raw OkHttp RequestBody, which Retrofit sends as is, so the caller controls the
         * bytes and content type and no Moshi conversion happens.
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
         * Same endpoint with the remark field; the Boolean anonymous_elevation is sent as its text
         * form.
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

        @POST("authentication/facebook")
        suspend fun postAuthFacebook(@Body request: PostAuthFacebook): TokenResponse

        @POST("authentication/google")
        suspend fun postAuthGoogle(@Body request: PostAuthGoogle): TokenResponse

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
         * One bookmark path for both states; the flag in PostBookmark decides.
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

        /**
         * The AppRequest body has no default here, unlike postSellerApplicationToken, so the
         * caller has to supply it.
         */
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
         * Second service_request overload; Kotlin selects it when the argument's static type is
         * PostRequestWithTag.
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
         * Shares the user path with postUser but sends PostUserPasswordless, so the body type
         * decides which overload runs.
         */
        @POST("user")
        suspend fun postUserFacebook(@Body request: PostUserPasswordless): Me

        /**
         * Posts to authentication/google like postAuthGoogle, but with a PostUserPasswordless
         * body; the result is a TokenResponse.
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
         * Image variant of the chat message; both overloads return the list that the wrapper
         * reduces with last().
         */
        @POST("user_chatroom_message/message")
        suspend fun postUserChatMessage(
            @Header("Authorization") token: String,
            @Body request: PostChatMessageWithImages
        ): List<MarketplaceMessage>

        /**
         * The offer actions each post PostChatMessageOfferAction to their own path and return a
         * message list.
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

        /**
         * offer_make is the only offer action here with its own body class,
         * PostChatMessageOfferMake.
         */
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

        /**
         * The chat id fills the path; the trailing comma in the parameter list has no effect.
         */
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

        /**
         * Bookmarked cases for the current user, paged with $offset and $limit.
         */
        @GET("me/bookmarked_request")
        suspend fun getBookmarkedRequests(
            @Header("Authorization") token: String,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<Case>

        /**
         * The token header is nullable; Retrofit omits a header whose value is null, so this
         * endpoint can be called without a session token.
         */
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

        /**
         * Two getHome overloads: this one takes no language, and the other puts it into
         * home/{lang}.
         */
        @GET("home")
        suspend fun getHome(): HomeResponse

        @GET("app_banner")
        suspend fun getAppBanners(
            @Query("page") page: String?,
        ): PaginatedResponse<Banner>

        @GET("credit_ranking")
        suspend fun getCreditRankings(): List<ReferralProfile>

        @GET("enterprise_program_item")
        suspend fun getEnterpriseProgramItems(
            @Query("language") language: String,
        ): PaginatedResponse<EnterpriseProgramItem>

        /**
         * Two overloads for legit_tag/plan: this one adds a type query, and the next one leaves
         * type out entirely rather than sending an empty value.
         */
        @GET("legit_tag/plan")
        suspend fun getKicksTagPlans(
            @Header("Authorization") token: String,
            @Query("business") business: Boolean,
            @Query("type") type: String,
        ): PaginatedResponse<TagPlan>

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
         * Search overload; search_keyword is nullable and left out when null.
         */
        @GET("article")
        suspend fun getArticles(
            @Query("language") language: String,
            @Query("article_type_id") typeId: Int?,
            @Query("search_keyword") search: String?,
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<Article>

        /**
         * Sorted overload with $sort[index]; it has no search_keyword, so the four-argument call
         * in getArticles, whose third argument is a String?, binds to the overload above instead.
         */
        @GET("article")
        suspend fun getArticles(
            @Query("language") language: String,
            @Query("article_type_id") typeId: Int?,
            @Query("\$offset") offset: Int?,
            @Query("\$sort[index]") sort: Int?,
        ): PaginatedResponse<Article>

        /**
         * Featured listing; getArticles fills featured with "1" and $sort[featured] with -1.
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
         * Overload with search_keyword; getCasesHighlightedStripped passes search and therefore
         * binds to this one.
         */
        @GET("service_request_highlighted?\$sort[completed_at]=-1")
        suspend fun getCasesHighlightedStripped(
            @Query("category_id") categoryId: Int?,
            @Query("search_keyword") search: String?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<CaseStripped>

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

        /**
         * A fixed $limit=99 sits in the URL while offset varies; the in-progress and upcoming URLs
         * below fix the same limit and take no parameters.
         */
        @GET("lottery_event?\$limit=99")
        suspend fun getLotteryEventsFeatured(
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<Lottery>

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
         * The token is nullable, so a listing can be fetched with or without the Authorization
         * header.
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
         * review_pair returns a bare List and takes no paging values.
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

        /**
         * Same path as getMeSocialProfile, but with a non-null token and the Me model.
         */
        @GET("me")
        suspend fun getMe(
            @Header("Authorization") token: String,
        ): Me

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
         * The fixed $sort[release_date]=-1 is part of the URL; the five queries are appended after
         * it.
         */
        @GET("product_sku?\$sort[release_date]=-1")
        suspend fun getProductSkus(
            @Query("brand_id") brandId: Int?,
            @Query("category_id") categoryId: Int?,
            @Query("model_id") modelId: Int?,
            @Query("search_keyword") search: String?,
            @Query("\$offset") offset: Int?,
        ): PaginatedResponse<Product>

        /**
         * Nullable token header: with a null session the request carries no Authorization.
         */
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
         * status[0] and status[1] are literal query names, so this overload can express at most
         * two statuses.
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
         * Three service_request overloads share this path, and Kotlin chooses among them by
         * argument count and types.
         */
        @GET("service_request")
        suspend fun getServiceRequests(
            @Header("Authorization") token: String,
            @Query("search_keyword") search: String?,
            @Query("\$offset") offset: Int?,
            @Query("\$limit") limit: Int?,
        ): PaginatedResponse<Request>

        /**
         * listingId is sent as marketplace_ad_id; every filter and the token itself are nullable.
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

        /**
         * Получить список лотерейных событий.
         * @param pageSize Количество лотерей на странице.
         */
        @GET("v4/client/lottery/events")
        suspend fun getLotteryEvents(
            @Query("page_size") pageSize: Int? = null,
        ): Response<PaginatedResponse<Lottery>>

        /**
         * Получить список победителей лотереи.
         * @param id ID лотерейного события.
         */
        @GET("v4/client/lottery/events/{id}/winners")
        suspend fun getLotteryEventWinners(
            @Path("id") id: Int,
        ): Response<List<LotteryPrize>>

        // TOKEN

        @POST("/tokens/authorize")
        suspend fun authorizeToken(@Body request: AuthorizeTokenRequest): Response<Token>

        @Multipart
        @POST("/requests")
        suspend fun createRequest(
            @Part("category_id") categoryId: Int,
            @Part("brand_id") brandId: Int,
            @Part("model_id") modelId: Int?,
            @Part("questions") questions: String,
            @Part("description") description: String?,
            @Part images: List<MultipartBody.Part>?,
            @Part("availability_date") availabilityDate: String,
            @Part("availability_time") availabilityTime: String,
            @Part("services") services: String?,
            @Part("estimated_duration") estimatedDuration: String?,
            @Part("estimated_budget") estimatedBudget: String?,
            @Part("client_location") clientLocation: String,
            @Part("promotion") promotion: String?
        ): Response<Request>

        /**
         * Body-based ephemeral key request that returns a Response, separate from the GET
         * getStripeEphemeralKeys above.
         */
        @POST("/payment-methods/stripe-ephemeral-keys")
        suspend fun createStripeEphemeralKey(@Body request: CreateStripeEphemeralKeyRequest): Response<StripeEphemeralKey>

        @GET("/requests/${Request.URLParam.ID}")
        suspend fun getServiceRequest(@Path(Request.URLParam.ID) id: Int): Response<Request?>

        @GET("/requests/${Request.URLParam.ID}/additionnal")
        suspend fun getServiceRequestAdditional(@Path(Request.URLParam.ID) id: Int): Response<RequestAdditional?>

        /**
         * Paging here uses plain offset and limit keys, not the $offset and $limit of the earlier
         * declarations.
         */
        @GET("/requests/${Request.URLParam.ID}/messages")
        suspend fun getServiceRequestMessages(
            @Path(Request.URLParam.ID) requestId: Int,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): Response<PaginatedResponse<RequestMessage>?>

        /**
         * The promotion code is a path segment here rather than a query value, so Retrofit
         * percent-encodes it into the URL.
         */
        @POST("/requests/promotions/show/${RequestPromotion.URLParam.CODE}")
        suspend fun getServiceRequestPromotion(@Path(RequestPromotion.URLParam.CODE) code: String): Response<RequestPromotion?>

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

        /**
         * The listing filter here is listing_id, where the relative getServiceSet sends
         * marketplace_ad_id; the two declarations differ in query names as well as path.
         */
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

        /**
         * hashtag_ids[] and client_ids[] each take a single Int here, so at most one id is sent
         * per key.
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

        @GET("/tag-plans/discounts/${TokenPlanDiscount.URLParam.CODE}")
        suspend fun getTokenPlanDiscount(
            @Path(TokenPlanDiscount.URLParam.CODE) code: String,
            @Query("in_sale") inSale: Boolean,
            @Query("currency") currency: String
        ): Response<TokenPlanDiscount?>

        /**
         * userId is sent as the required client_id query rather than in the path.
         */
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
         * Every parameter defaults to null, so a Kotlin caller passes only the filters it needs,
         * and the nulls are left out of the query.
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
         * The request id sits in the path and the requested status change in the
         * SetRequestStatusRequest body.
         */
        @POST("/requests/${Request.URLParam.ID}")
        suspend fun queryRequestAction(@Path(Request.URLParam.ID) requestId: Int, @Body request: SetRequestStatusRequest): Response<Request?>

        /**
         * With Response<Unit>, only the status and headers are meaningful and no body is
         * converted.
         */
        @POST("/requests/promotions/redirect/${RequestPromotion.URLParam.CODE}")
        suspend fun redirectServiceRequestPromotion(@Path(RequestPromotion.URLParam.CODE) code: String, @Body request: RequestActionCodeRequest): Response<Unit>

        @POST("/requests/${Request.URLParam.ID}")
        @Multipart
        suspend fun setRequestEditService(
            @Path(Request.URLParam.ID) requestId: Int,
            @Query("lang") lang: String,
            @Part("category_id") categoryId: Int,
            @Part("brand_id") brandId: Int,
            @Part("model_id") modelId: Int,
            @Part("services") services: String,
            @Part("description") description: String?,
            @Part images: List<MultipartBody.Part>?
        ): Response<Request?>

        @POST("/requests/${Request.URLParam.ID}/messages")
        suspend fun setServiceRequestMessage(
            @Path(Request.URLParam.ID) requestId: Int,
            @Body request: AddRequestMessageRequest
        ): Response<RequestMessage?>

        /**
         * A message is addressed by two path segments, the request id and the message id.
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

        /**
         * The video is an unnamed MultipartBody.Part that carries its own name;
         * watermark_duplicates is a separate Boolean part.
         */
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

        /**
         * Follow, unfollow, like and unlike are separate bodiless POST paths here, whereas the
         * relative endpoints use one path with a Boolean body.
         */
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

        /**
         * The chat id fills the path and MarketplaceChatActionRequest carries the action.
         */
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
         * The only PUT in this interface; it targets the cancel path of one exchange request by id
         * and sends no body.
         */
        @PUT("/users/balance/tokens/exchange/${UserBalanceRequest.URLParam.ID}/cancel")
        suspend fun transactionBalanceTokenExchangeRequestCancel(
            @Path(UserBalanceRequest.URLParam.ID) balanceRequestId: Int
        ): Response<Unit?>

        @POST("/requests/saved")
        suspend fun unselectUserConfirmRequestSave(
            @Body request: SetUserConfirmRequestSaveRequest
        ): Response<UserParsedBalance?>

        /**
         * platform is a path segment, so one declaration serves any platform string.
         */
        @POST("/{platform}/application-version")
        suspend fun VerifyApp(
            @Path("platform") platform: String,
            @Body request: VerifyAppRequest
        ): Response<Unit?>
    }
}
