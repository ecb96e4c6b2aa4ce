package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.trim
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.CaseStripped
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.model.UserProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.response.SuccessResponse
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

class ClientRetrofitService(
    okHttpClient: OkHttpClient,
    moshi: Moshi,
    retrofit: ClientRetrofitService.RetrofitInterface
) : BaseRetrofitService<ClientRetrofitService.RetrofitInterface>(okHttpClient, moshi, retrofit) {



    /**
     * Each wrapper builds the request inside a lambda and hands the result to onResult, instead of
     * returning it.
     */
    companion object : BaseRetrofitService.BaseRetrofitServiceStatics<ClientRetrofitService, RetrofitInterface>(
        ClientRetrofitService::class,
        RetrofitInterface::class
    ) {

        /**
         * Java callers get overloads that drop default arguments from the end: (onResult),
         * (categoryId, onResult), and so on. The other wrappers need every argument from Java.
         */
        @JvmOverloads
        fun getCasesHighlightedStripped(
            categoryId: Int? = null,
            search: String? = null,
            offset: Int? = null,
            limit: Int? = null,
            onResult: (RetrofitResult<PaginatedResponse<CaseStripped>>) -> Unit
        ) {
            // The Throwable is built here, so its stack trace records this wrapper's call site. It
            // is passed on as initialThrowable.
            getInstance().call(
                { getCasesHighlightedStripped(search, categoryId, offset, limit) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        fun getMarketplaceAd(
            id: Int,
            onResult: (RetrofitResult<MarketplaceListing>) -> Unit
        ) {
            // The inner call must resolve to the lambda receiver's method. This wrapper cannot
            // match it, because it has no default for onResult.
            getInstance().call(
                { getMarketplaceAd(id) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        fun getMarketplaceReviews(
            userId: Int,
            offset: Int? = null,
            limit: Int? = null,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceReview>>) -> Unit
        ) {
            getInstance().call(
                { getMarketplaceReviews(userId, offset, limit) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        fun getUser(
            id: Int,
            onResult: (RetrofitResult<UserProfile>) -> Unit
        ) {
            getInstance().call(
                { getUser(id) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }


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
                    patchMeProfile(
                        name = name,
                        profileImageUrl = profileImageUrl,
                        email = email,
                        username = username,
                        socialDescription = socialDescription
                    )
                },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * This overload is chosen by argument type: a String sid lands here, and an Int id lands
         * in the one above.
         */
        fun getMarketplaceAd(
            sid: String,
            onResult: (RetrofitResult<MarketplaceListing>) -> Unit
        ) {
            getInstance().call(
                { getMarketplaceAd(sid) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * A call with two Int arguments picks this overload over the paginated one, because Kotlin
         * prefers a candidate that fills no defaults. Name offset or limit to reach the other
         * overload. Note that the result types differ.
         */
        fun getMarketplaceReviews(
            listingId: Int,
            userId: Int,
            onResult: (RetrofitResult<List<MarketplaceReview>>) -> Unit
        ) {
            getInstance().call(
                { getMarketplaceReviews(listingId, userId) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        fun getUser(
            username: String,
            onResult: (RetrofitResult<UserProfile>) -> Unit
        ) {
            getInstance().call(
                { getUser(username) },
                initialThrowable = Throwable().trim(6),
                onResult = onResult
            )
        }

        /**
         * Both patchMeProfile overloads default every field but onResult. A call that names only
         * shared fields, such as profileImageUrl, or names none, is ambiguous. Callers must name
         * at least one field unique to an overload.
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
                    patchMeProfile(
                        location = location,
                        latitude = latitude,
                        longitude = longitude,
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

    }



}
