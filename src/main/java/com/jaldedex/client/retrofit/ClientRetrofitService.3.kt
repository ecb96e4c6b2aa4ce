package com.jaldedex.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.ArticleType
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.AuthenticatorProfile
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.CaseStripped
import com.jaldedex.common.retrofit.model.Country
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.EnterpriseProgramItem
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.LotteryTicket
import com.jaldedex.common.retrofit.model.ReferralProfile
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.response.HomeResponse
import com.jaldedex.common.retrofit.response.MarketplaceHomeResponse
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.response.SuccessResponse
import java.util.Locale

class ClientRetrofitService : BaseRetrofitService<ClientRetrofitService.RetrofitInterface>() {

    // Each request runs through the shared instance's call on the IO dispatcher and reports to onResult.
    companion object : BaseRetrofitService.BaseRetrofitServiceStatics<ClientRetrofitService, RetrofitInterface>() {
        /**
         * Turns on OkHttp's retryOnConnectionFailure, so connection-level failures are retried by
         * the client before any error reaches onResult. The builder is configured first and then
         * fetched again for returning.
         */
        override fun getBuilder(): RetrofitService.Builder {
            super.getBuilder().setOkHttpClient { it.retryOnConnectionFailure(true) }
            return super.getBuilder()
        }



        fun deleteMarketplaceAd(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) =
            instance.call(onResult) { deleteMarketplaceAd(id) }





        fun deleteSocialPost(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) =
            instance.call(onResult) { deleteSocialPost(id) }

        fun deleteMe(onResult: (RetrofitResult<SuccessResponse>) -> Unit) =
            instance.call(onResult) { deleteMe() }

        fun deleteUserChat(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) =
            instance.call(onResult) { deleteUserChat(id) }







        fun getAppBanners(page: String?, onResult: (RetrofitResult<PaginatedResponse<Banner>>) -> Unit) =
            instance.call(onResult) { getAppBanners(page) }

        fun getArticleTypes(onResult: (RetrofitResult<PaginatedResponse<ArticleType>>) -> Unit) =
            instance.call(onResult) { getArticleTypes() }

        /**
         * The nullable filters are forwarded unchanged. featured has no null form, so every caller
         * must pick a value.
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
                getArticles(
                    locale,
                    typeId,
                    search,
                    featured,
                    offset,
                    limit
                )
            }

        fun getArticle(id: Int, onResult: (RetrofitResult<Article>) -> Unit) =
            instance.call(onResult) { getArticle(id) }






        fun getCheckerProfile(
            authenticatorId: Int,
            onResult: (RetrofitResult<AuthenticatorProfile>) -> Unit
        ) = instance.call(onResult) { getCheckerProfile(authenticatorId) }







        fun getHome(locale: Locale?, onResult: (RetrofitResult<HomeResponse>) -> Unit) =
            instance.call(onResult) { getHome(locale) }

        fun getHomeMarketplace(onResult: (RetrofitResult<MarketplaceHomeResponse>) -> Unit) =
            instance.call(onResult) { getHomeMarketplace() }


        fun getBookmarkedRequests(
            offset: Int?,
            limit: Int?,
            onResult: (RetrofitResult<PaginatedResponse<Case>>) -> Unit
        ) =
            instance.call(onResult) {
                getBookmarkedRequests(offset, limit)
            }



        /**
         * This has a block body, so unlike its expression-bodied siblings it returns Unit and
         * discards whatever call returns.
         */
        fun getCaseHighlightedStripped(
            sid: String,
            onResult: (RetrofitResult<CaseStripped>) -> Unit
        ) {
            instance.call(onResult) {
                getCaseHighlightedStripped(sid)
            }
        }



        /**
         * The out projection lets onResult accept a result carrying any List subtype of Country.
         */
        fun getCountries(onResult: (RetrofitResult<out List<Country>>) -> Unit) =
            instance.call(onResult) { getCountries() }

        fun getCreditRankings(onResult: (RetrofitResult<out List<ReferralProfile>>) -> Unit) =
            instance.call(onResult) {
                getCreditRankings()
            }

        fun getCurrencyRates(onResult: (RetrofitResult<PaginatedResponse<CurrencyRate>>) -> Unit) =
            instance.call(onResult) { getCurrencyRates() }



        /**
         * This takes a plain language string, whereas getArticles and getHome take a Locale.
         */
        fun getEnterpriseProgramItems(
            language: String,
            onResult: (RetrofitResult<PaginatedResponse<EnterpriseProgramItem>>) -> Unit
        ) =
            instance.call(onResult) {
                getEnterpriseProgramItems(language)
            }

        /**
         * This skips instance.call and the interface and fetches an absolute Graph API URL with
         * get. id and token are inserted without encoding, so they must already be URL-safe.
         * type=large selects the large picture size.
         */
        fun getFacebookProfilePicture(
            id: String,
            token: String,
            onResult: (RetrofitResult<AssetImage>) -> Unit
        ) = get(
            "https://graph.facebook.com/$id/picture?type=large&access_token=$token"
        ) { onResult(it) }

        /**
         * The caller supplies the complete picture URL, which is fetched exactly as given through
         * get rather than the interface.
         */
        fun getGoogleProfilePicture(
            url: String,
            onResult: (RetrofitResult<AssetImage>) -> Unit
        ) = get(
            url
        ) { onResult(it) }



        /**
         * type may be null, but business must always be given.
         */
        fun getKicksTagPlans(
            type: LegitTagType?,
            business: Boolean,
            onResult: (RetrofitResult<PaginatedResponse<TagPlan>>) -> Unit
        ) =
            instance.call(onResult) {
                getKicksTagPlans(type, business)
            }



        fun getLotteryEvent(id: Int, onResult: (RetrofitResult<Lottery>) -> Unit) =
            instance.call(onResult) { getLotteryEvent(id) }

        fun getLotteryEventTickets(
            eventId: Int,
            onResult: (RetrofitResult<PaginatedResponse<LotteryTicket>>) -> Unit
        ) =
            instance.call(onResult) { getLotteryEventTickets(eventId) }
    }
}
