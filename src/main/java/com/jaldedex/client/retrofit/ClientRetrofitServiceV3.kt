/*
 * Fetches a service set from the "service_set" endpoint and hands it to a callback. The
 * companion's getServiceSet picks one of two Retrofit overloads based on the listing id and QR
 * string. It runs the request on the IO dispatcher, then posts a success or an error to the main
 * dispatcher. A null response body counts as a failure, and unauthorized errors go to
 * BaseRetrofitService.handleExpiredToken instead of the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.github.fennoza.android.util.trim
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.ServiceSet
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

class ClientRetrofitServiceV3(
    okHttpClient: OkHttpClient,
    moshi: Moshi,
    retrofit: RetrofitInterface
) : BaseRetrofitService<ClientRetrofitServiceV3.RetrofitInterface>(okHttpClient, moshi, retrofit) {

    companion object : BaseRetrofitService.BaseRetrofitServiceStatics<ClientRetrofitServiceV3, RetrofitInterface>(
        ClientRetrofitServiceV3::class,
        RetrofitInterface::class
    ) {

        /**
         * Returns at once, and the result arrives later on the main dispatcher. onResult is called
         * at most once per call, and it is skipped when the error is judged unauthorized.
         */
        fun getServiceSet(
            categoryId: Int?,
            brandId: Int?,
            modelId: Int?,
            listingId: Int?,
            qrCodeString: String?,
            onResult: (RetrofitResult<ServiceSet?>) -> Unit,
        ) {
            // Read once here, before the coroutine starts, and used later only to decide whether
            // an error means an unauthorized request.
            val service = instance
            // Captures the caller's stack so that failures can be traced back to this call
            val predecessor = Throwable().trim(6)
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val data =
                        supervisorScope {
                            // A positive listingId takes precedence: category, brand and model are
                            // then passed as null, which Retrofit leaves out of the query. For
                            // example, listingId = 42 with a blank qrCodeString calls the
                            // five-argument overload and sends only marketplace_ad_id=42. When
                            // listingId is null it is likewise omitted.
                            if ((listingId == null) || (listingId <= 0)) {
                                // A null or blank QR string selects the overload without
                                // qr_code_string, so no empty value is sent as that parameter.
                                if ((qrCodeString == null) || qrCodeString.isBlank()) {
                                    retrofit.getServiceSet(
                                        token, categoryId, brandId, modelId, listingId
                                    )
                                } else {
                                    retrofit.getServiceSet(
                                        token,
                                        categoryId,
                                        brandId,
                                        modelId,
                                        listingId,
                                        qrCodeString
                                    )
                                }
                            } else {
                                if ((qrCodeString == null) || qrCodeString.isBlank()) {
                                    retrofit.getServiceSet(token, null, null, null, listingId)
                                } else {
                                    retrofit.getServiceSet(
                                        token, null, null, null, listingId, qrCodeString
                                    )
                                }
                            }
                        }
                    // A null body is turned into an exception so that it reaches the error branch
                    // below instead of producing a Success that holds null.
                    if (data == null) {
                        throw NullPointerException().suppress(predecessor)
                    }
                    // The callback runs in its own coroutine, so an exception it throws is
                    // rethrown there with the caller's trace attached. The surrounding catch does
                    // not see that exception.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            onResult(
                                RetrofitResult.Success(Result.Success(data).data)
                            ).exhaustive
                        } catch (exception: Exception) {
                            throw exception.suppress(predecessor)
                        }
                    }
                } catch (exception: Exception) {
                    val suppressed = exception.suppress(predecessor)
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val error =
                                RetrofitResult.Error(Result.Error(suppressed).exception)
                            // For an unauthorized error, onResult is not called and expired-token
                            // handling takes over.
                            if (service.isUnauthorized(error)) {
                                BaseRetrofitService.handleExpiredToken(error)
                            } else {
                                onResult(error)
                            }
                            Unit.exhaustive
                        } catch (e: Exception) {
                            throw e.suppress(suppressed)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both methods hit the same GET endpoint and differ only in the trailing qr_code_string query.
     * Retrofit drops any query argument passed as null from the URL.
     */
    interface RetrofitInterface : BaseRetrofitService.RetrofitInterface {

        @GET("service_set")
        suspend fun getServiceSet(
            @Header("Authorization") token: String,
            @Query("category_id") categoryId: Int?,
            @Query("brand_id") brandId: Int?,
            @Query("model_id") modelId: Int?,
            @Query("marketplace_ad_id") listingId: Int?
        ): ServiceSet?

        @GET("service_set")
        suspend fun getServiceSet(
            @Header("Authorization") token: String,
            @Query("category_id") categoryId: Int?,
            @Query("brand_id") brandId: Int?,
            @Query("model_id") modelId: Int?,
            @Query("marketplace_ad_id") listingId: Int?,
            @Query("qr_code_string") qrCodeString: String?
        ): ServiceSet?
    }
}
