/*
 * Fetches service requests filtered by status from a paginated endpoint and delivers the outcome
 * to a callback. The companion's getServiceRequest maps the RequestStatus enum to a path segment
 * and runs the call on the IO dispatcher. It then switches to the main dispatcher to pass back
 * either a success or an error. Failures carry the caller's stack trace as a suppressed exception,
 * and unauthorized errors go to the base class's expired-token handling instead of the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.github.fennoza.android.util.trim
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

class CheckerRetrofitService(
    okHttpClient: OkHttpClient,
    moshi: Moshi,
    retrofit: RetrofitInterface
) : BaseRetrofitService<CheckerRetrofitService.RetrofitInterface>(okHttpClient, moshi, retrofit) {

    /**
     * HTTP contract for Retrofit; the companion calls it through retrofit with the base class's
     * token.
     */
    interface RetrofitInterface : BaseRetrofitService.RetrofitInterface {
        @GET("service_request/{status}")
        suspend fun getServiceRequest(
            @Header("Authorization") token: String,
            @Path("status") status: String
        ): PaginatedResponse<Request>
    }

    companion object: BaseRetrofitService.BaseRetrofitServiceStatics<CheckerRetrofitService, RetrofitInterface>(CheckerRetrofitService::class, RetrofitInterface::class) {
        /**
         * onResult runs on the main dispatcher at most once per call, and not at all when the
         * error is judged unauthorized.
         */
        fun getServiceRequest(requestStatus: RequestStatus, onResult: (RetrofitResult<PaginatedResponse<Request>>) -> Unit) {
            val service = getInstance()
            // Caller's stack trace, attached to any failure raised later on
            val calledAt = Throwable().trim(6)

            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // A null result becomes a NullPointerException, so it takes the same error
                    // path as a failed request.
                    val response =
                        supervisorScope<PaginatedResponse<Request>?> {
                            // Only two statuses have a path segment; for example, COMPLETED
                            // requests service_request/checked.
                            val status = when (requestStatus) {
                                RequestStatus.AUTHENTICATOR_PENDING -> "pending"
                                RequestStatus.USER_PENDING -> throw NotImplementedError()
                                RequestStatus.COMPLETED -> "checked"
                                RequestStatus.CANCELLED -> throw NotImplementedError()
                            }
                            retrofit.getServiceRequest(token, status)
                        } ?: throw NullPointerException().suppress(calledAt)

                    // If the callback throws here, the exception is rethrown from this coroutine
                    // with calledAt attached and never reaches the error branch below.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val result = Result.Success(response)
                            onResult(RetrofitResult.Success(result.data)).exhaustive
                        } catch (e: Exception) {
                            throw e.suppress(calledAt)
                        }
                    }
                } catch (e: Exception) {
                    // The caller's trace is attached once here, so both the callback and any
                    // rethrow below carry it.
                    val error = e.suppress(calledAt)
                    GlobalScope.launch(Dispatchers.Main) {
                        val result = try {
                            Result.Error(error)
                        } catch (e: Exception) {
                            throw e.suppress(error)
                        }
                        try {
                            val retrofitError = RetrofitResult.Error(result.exception)
                            when {
                                // An unauthorized failure is handed to handleExpiredToken, and
                                // onResult is not called for it.
                                service.isUnauthorized(retrofitError) -> BaseRetrofitService.handleExpiredToken(retrofitError)
                                else -> onResult(retrofitError)
                            }.exhaustive
                        } catch (e: Exception) {
                            throw e.suppress(error)
                        }
                    }
                }
            }
        }
    }
}
