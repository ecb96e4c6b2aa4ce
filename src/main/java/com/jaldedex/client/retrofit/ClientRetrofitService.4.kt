package com.jaldedex.client.retrofit

import androidx.annotation.IntRange
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.model.BalanceLog
import com.jaldedex.common.retrofit.model.Brand
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.LotteryPrize
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.model.Me
import com.jaldedex.common.retrofit.model.Model
import com.jaldedex.common.retrofit.model.PhotoInstruction
import com.jaldedex.common.retrofit.model.Product
import com.jaldedex.common.retrofit.model.ReferralData
import com.jaldedex.common.retrofit.model.ReferralLog
import com.jaldedex.common.retrofit.model.SocialProfile
import com.jaldedex.common.retrofit.model.TokenPlanTransaction
import com.jaldedex.common.retrofit.response.PaginatedResponse
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class ClientRetrofitService : BaseRetrofitService<ClientRetrofitService.RetrofitInterface>() {
    /**
     * The companion holds the entry points callers use. Each wrapper hands a lambda over
     * RetrofitInterface to instance and reports only through onResult, never by return value.
     */
    companion object : BaseRetrofitService.BaseRetrofitServiceStatics<ClientRetrofitService, RetrofitInterface>(
        ClientRetrofitService::class,
        RetrofitInterface::class,
    ) {

        fun getMe(
            onResult: (RetrofitResult<Me>) -> Unit,
        ) {
            instance.call({ getMe() }, onResult)
        }

        fun getProductModels(
            brandId: Int?,
            categoryId: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Model>>) -> Unit,
        ) {
            instance.call({ getProductModels(brandId, categoryId) }, onResult)
        }

        fun getProductCategories(
            brandId: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Category>>) -> Unit,
        ) {
            instance.call({ getProductCategories(brandId) }, onResult)
        }

        fun getProductCategory(
            id: Int?,
            onResult: (RetrofitResult<Category>) -> Unit,
        ) {
            instance.call({ getProductCategory(id) }, onResult)
        }

        fun getProducts(
            brandId: Int?,
            categoryId: Int?,
            modelId: Int?,
            search: String?,
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Product>>) -> Unit,
        ) {
            instance.call({ getProducts(brandId, categoryId, modelId, search, offset) }, onResult)
        }

        fun getProductBrands(
            categoryId: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Brand>>) -> Unit,
        ) {
            instance.call({ getProductBrands(categoryId) }, onResult)
        }

        fun getServiceGuidelines(
            id: Int,
            onResult: (RetrofitResult<PaginatedResponse<PhotoInstruction>>) -> Unit,
        ) {
            instance.call({ getServiceGuidelines(id) }, onResult)
        }

        fun getLotteryEvents(
            onResult: (RetrofitResult<PaginatedResponse<Lottery>>) -> Unit,
        ) {
            // This is the only wrapper here that uses callConcurrent instead of call. The pageSize
            // argument is left at its default of null, so no page_size value is sent.
            instance.callConcurrent({ getLotteryEvents() }, onResult)
        }

        /**
         * The featured and past lists take only an offset. Page size is not set from the client.
         */
        fun getLotteryEventsFeatured(
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Lottery>>) -> Unit,
        ) {
            instance.call({ getLotteryEventsFeatured(offset) }, onResult)
        }

        fun getLotteryEventsPast(
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Lottery>>) -> Unit,
        ) {
            instance.call({ getLotteryEventsPast(offset) }, onResult)
        }

        /**
         * Winners come back as a plain List rather than a PaginatedResponse, so there is no offset
         * to page through.
         */
        fun getLotteryEventWinners(
            eventId: Int,
            onResult: (RetrofitResult<List<LotteryPrize>>) -> Unit,
        ) {
            instance.call({ getLotteryEventWinners(eventId) }, onResult)
        }

        /**
         * The IntRange on order is a lint hint only. Nothing here checks it at runtime, so a value
         * outside -1..1 is passed on unchanged.
         */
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
            // RetrofitInterface.getMarketplaceAds, which takes order and radiusKm after limit
            // rather than where this wrapper lists them. Moving one here without matching that
            // order sends a value into the wrong query field, and same-typed neighbours such as
            // offset, limit and order still compile.
            instance.call({
                getMarketplaceAds(
                    sellerId,
                    search,
                    brandId,
                    categoryId,
                    sort,
                    condition,
                    priceMin,
                    priceMax,
                    latLng,
                    offset,
                    limit,
                    order,
                    radiusKm
                )
            }, onResult)
        }

        /**
         * The buyerId and sellerId parameters in these two review calls are non-null Int, unlike
         * the optional filters, so a reviewed user must always be named.
         */
        fun getMarketplaceBuyerReviews(
            buyerId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceReview>>) -> Unit
        ) {
            instance.call({ getMarketplaceBuyerReviews(buyerId, offset, limit) }, onResult)
        }

        fun getMarketplaceSellerReviews(
            sellerId: Int,
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<MarketplaceReview>>) -> Unit
        ) {
            instance.call({ getMarketplaceSellerReviews(sellerId, offset, limit) }, onResult)
        }

        fun getMeReferralProfile(onResult: (RetrofitResult<ReferralData>) -> Unit) {
            instance.call({ getMeReferralProfile() }, onResult)
        }

        fun getMeReferralLogs(
            offset: Int?,
            onResult: (RetrofitResult<PaginatedResponse<ReferralLog>>) -> Unit
        ) {
            instance.call({ getMeReferralLogs(offset) }, onResult)
        }

        fun getMeSocialProfile(onResult: (RetrofitResult<SocialProfile>) -> Unit) {
            instance.call({ getMeSocialProfile() }, onResult)
        }

        fun getMeSocialFollowers(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit
        ) {
            instance.call({ getMeSocialFollowers(offset, limit) }, onResult)
        }

        fun getMeSocialFollowing(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit
        ) {
            instance.call({ getMeSocialFollowing(offset, limit) }, onResult)
        }

        fun getMeMarketplaceFollowers(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit
        ) {
            instance.call({ getMeMarketplaceFollowers(offset, limit) }, onResult)
        }

        fun getMeMarketplaceFollowing(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit
        ) {
            instance.call({ getMeMarketplaceFollowing(offset, limit) }, onResult)
        }

        fun getMeBalanceLogs(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<BalanceLog>>) -> Unit) {
            instance.call({ getMeBalanceLogs(offset) }, onResult)
        }

        fun getMeTransactions(offset: Int?, onResult: (RetrofitResult<PaginatedResponse<TokenPlanTransaction>>) -> Unit) {
            instance.call({ getMeTransactions(offset) }, onResult)
        }
    }

    interface RetrofitInterface : BaseRetrofitService.RetrofitInterface {
        /**
         * Получить список лотерейных событий.
         * @param pageSize Количество лотерей на странице.
         */
        @GET("v4/client/lottery/events")
        suspend fun getLotteryEvents(
            @Query("page_size") pageSize: Int? = null,
        ): Response<PaginatedResponse<Lottery>>

        /**
         * Получить список рекомендуемых лотерейных событий.
         * @param offset Смещение выдачи.
         */
        @GET("v4/client/lottery/events/featured")
        suspend fun getLotteryEventsFeatured(
            @Query("offset") offset: Int? = null,
        ): Response<PaginatedResponse<Lottery>>

        /**
         * Получить список прошедших лотерейных событий.
         * @param offset Смещение выдачи.
         */
        @GET("v4/client/lottery/events/past")
        suspend fun getLotteryEventsPast(
            @Query("offset") offset: Int? = null,
        ): Response<PaginatedResponse<Lottery>>

        /**
         * Получить список победителей лотереи.
         * @param id ID лотерейного события.
         */
        @GET("v4/client/lottery/events/{id}/winners")
        suspend fun getLotteryEventWinners(
            @Path("id") id: Int,
        ): Response<List<LotteryPrize>>
    }
}
