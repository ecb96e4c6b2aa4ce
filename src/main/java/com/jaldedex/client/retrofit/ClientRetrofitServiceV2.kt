/*
 * Exposes a set of REST calls as callback functions on a companion object, backed by a Retrofit
 * interface of suspend functions. Each companion function passes a lambda that invokes the
 * matching interface method to `instance.call`, together with the caller's `onResult`, which
 * receives a `RetrofitResult` of the parsed body. Every call except the case list sends `token` as
 * the Authorization header. `instance`, `retrofit` and `token` come from
 * `BaseRetrofitServiceStatics`.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostCaseLike
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.CaseStripped
import com.jaldedex.common.retrofit.model.ServiceSet
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.response.SuccessResponse
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Hands the HTTP client, the Moshi instance and the Retrofit interface to the base service, which
 * is typed on this file's `RetrofitInterface`.
 */
class ClientRetrofitServiceV2(okHttpClient: OkHttpClient, moshi: Moshi, retrofit: RetrofitInterface) :
    BaseRetrofitService<ClientRetrofitServiceV2.RetrofitInterface>(okHttpClient, moshi, retrofit) {

    /**
     * The two class references let the base statics supply `instance`, `retrofit` and `token` for
     * the functions below.
     */
    companion object : BaseRetrofitServiceStatics<ClientRetrofitServiceV2, RetrofitInterface>(ClientRetrofitServiceV2::class,
        RetrofitInterface::class) {

        /**
         * Because `onResult` is last and has no default, the generated Java overloads drop the
         * defaulted filters from the end, so Java callers can omit `limit`, then `offset`, and so
         * on.
         */
        @JvmOverloads
        fun getCasesStripped(categoryId: Int? = null, search: String? = null, offset: Int? = null, limit: Int? = null, onResult: (RetrofitResult<PaginatedResponse<CaseStripped>>) -> Unit) {
            instance.call({
                // Four arguments resolve to the overload that takes `search_keyword`. Retrofit
                // leaves out null query values, so a null `search` sends no keyword, and no
                // Authorization header is sent.
                retrofit.getCasesStripped(categoryId, search, offset, limit)
            }, onResult)
        }

        fun getCaseByTag(sid: String, onResult: (RetrofitResult<Map<String, Any?>>) -> Unit) {
            instance.call({
                // The body is kept as an untyped map, so callers must read its keys themselves.
                retrofit.getCaseByTag(token, sid)
            }, onResult)
        }

        fun getCaseStripped(sid: String, onResult: (RetrofitResult<CaseStripped>) -> Unit) {
            instance.call({
                retrofit.getCaseStripped(token, sid)
            }, onResult)
        }

        fun getServiceSet(categoryId: Int?, brandId: Int?, modelId: Int?, listingId: Int?, qrCodeString: String?, onResult: (RetrofitResult<ServiceSet>) -> Unit) {
            instance.call({
                // This resolves to the six-argument overload. Null filters are left out, so
                // passing only `categoryId` = 3 requests `service_set?category_id=3`.
                retrofit.getServiceSet(token, categoryId, brandId, modelId, listingId, qrCodeString)
            }, onResult)
        }

        fun postCaseLike(sid: String, like: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            instance.call({
                // The `like` flag goes in the JSON body, not in the path.
                retrofit.postCaseLike(token, sid, PostCaseLike(like))
            }, onResult)
        }
    }

    interface RetrofitInterface : BaseRetrofitService.RetrofitInterface {


        @GET("service_feed/uuid/{sid}")
        suspend fun getCaseStripped(@Header("Authorization") token: String, @Path("sid") sid: String): CaseStripped

        @GET("service_feed/legit_tag_uuid/{sid}")
        suspend fun getCaseByTag(@Header("Authorization") token: String, @Path("sid") sid: String): Map<String, Any?>

        @GET("service_set")
        suspend fun getServiceSet(@Header("Authorization") token: String,
                                  @Query("category_id") categoryId: Int?,
                                  @Query("brand_id") brandId: Int?,
                                  @Query("model_id") modelId: Int?,
                                  @Query("marketplace_ad_id") listingId: Int?): ServiceSet

        @GET("service_set")
        suspend fun getServiceSet(@Header("Authorization") token: String,
                                  @Query("category_id") categoryId: Int?,
                                  @Query("brand_id") brandId: Int?,
                                  @Query("model_id") modelId: Int?,
                                  @Query("marketplace_ad_id") listingId: Int?,
                                  @Query("qr_code_string") qrCodeString: String?): ServiceSet

        @POST("service_feed/uuid/{sid}/like")
        suspend fun postCaseLike(@Header("Authorization") token: String, @Path("sid") sid: String, @Body request: PostCaseLike): SuccessResponse

        @GET("service_feed?\$sort[completed_at]=-1")
        suspend fun getCasesStripped(@Query("category_id") categoryId: Int?,
                                     @Query("\$offset") offset: Int?,
                                     @Query("\$limit") limit: Int?): PaginatedResponse<CaseStripped>

        @GET("service_feed?\$sort[completed_at]=-1")
        suspend fun getCasesStripped(@Query("category_id") categoryId: Int?,
                                     @Query("search_keyword") search: String?,
                                     @Query("\$offset") offset: Int?,
                                     @Query("\$limit") limit: Int?): PaginatedResponse<CaseStripped>


    }
}
