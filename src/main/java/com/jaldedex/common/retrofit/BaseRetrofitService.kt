/*
 * Provides the request plumbing shared by the app's Retrofit services: a base interface, a statics
 * base that builds one shared service instance with callback-style helpers, and instance-level
 * call methods. Each request runs on the IO dispatcher inside a supervisor scope, and its outcome
 * is posted to the main dispatcher as a RetrofitResult. A null result becomes a
 * NullPointerException error. A 401 whose first error id is EXPIRED_TOKEN or INVALID_TOKEN goes to
 * the companion's handleExpiredToken instead of the caller's callback, so that handler must be
 * assigned before such an error arrives.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.retrofit.MoshiConfigFunction
import com.github.fennoza.android.retrofit.RetrofitConfigFunction
import com.github.fennoza.android.retrofit.RetrofitService
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.trim
import com.jaldedex.common.retrofit.enums.App
import com.jaldedex.common.retrofit.enums.ErrorId
import com.jaldedex.common.retrofit.model.AppVersion
import com.jaldedex.common.retrofit.request.AppRequest
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.client.retrofit.handle
import com.jaldedex.client.retrofit.lotteryEventsCallConcurrent
import android.os.Parcelable
import com.squareup.moshi.Moshi
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Returns a wrapper that forwards only its first invocation to callback; for example, invoking the
 * wrapper three times runs callback once. Each wrapper has its own captured flag.
 */
fun wrapCallbackOnce(callback: () -> Unit): () -> Unit {
    var called = false

    return {
        if (!called) {
            called = true

            callback()
        }
    }
}

/**
 * Same once-only wrapper for a one-argument callback: only the argument of the first call is
 * passed on, and later arguments are dropped.
 */
fun <T> wrapCallbackOnce(callback: (T) -> Unit): (T) -> Unit {
    var called = false

    return { t ->
        if (!called) {
            called = true

            callback(t)
        }
    }
}

/**
 * T is the Retrofit interface the service is created with, while the subclass's companion supplies
 * the base URL and the shared instance through BaseRetrofitServiceStatics.
 */
abstract class BaseRetrofitService<T : BaseRetrofitService.RetrofitInterface>(
    okHttpClient: OkHttpClient,
    moshi: Moshi,
    retrofit: T
) : RetrofitService<T>(okHttpClient, moshi, retrofit) {

    interface RetrofitInterface {

        @Streaming
        @GET
        suspend fun get(
            @Url
            url: String
        ): Response<ResponseBody>

        /**
         * Sends app, device and version as query parameters of a GET to app_version under the base
         * URL.
         */
        @GET("app_version")
        suspend fun getAppVersion(
            @Query("app")
            app: App,
            @Query("device")
            device: String,
            @Query("version")
            version: String
        ): AppVersion

    }

    abstract class BaseRetrofitServiceStatics<S : BaseRetrofitService<T>, T : RetrofitInterface>(
        service: KClass<S>,
        retrofitInterface: KClass<T>
    ) : Statics<S, T>(service, retrofitInterface) {

        /**
         * Built once per statics object on first use, so every service built from it sends the
         * Accept-Language interceptor and reads and writes JSON with the app's moshi adapters.
         */
        override val builder: Builder by lazy {
            Builder(baseUrl)
                .setOkHttpClient { _, it -> it.addNetworkInterceptor(AcceptLanguageInterceptor()) }
                .setMoshi { url, client, it -> MoshiConfigFunction(1)(url, client, it) as Moshi.Builder }
                .setRetrofit { url, client, moshi, it -> RetrofitConfigFunction(1)(url, client, moshi, it) as Retrofit.Builder }
        }

        // The shared service instance, built on first use
        @JvmName("getServiceInstance")
        fun getInstance(): S = instance

        /**
         * Forwards to the shared instance's call with a Throwable created here as the initial
         * throwable, so each request carries a trace from where it was started.
         */
        fun <R> call(block: suspend CoroutineScope.() -> R?, onResult: (RetrofitResult<R>) -> Unit) =
            instance.call(block, Throwable().trim(6), onResult)

        /**
         * A success with a body yields that body, a success with a null body becomes an error
         * wrapping HttpException(response), and an error passes through unchanged. The first
         * lambda is the onResult argument of the private call overload.
         */
        fun get(
            url: String,
            onResult: (RetrofitResult<ResponseBody>) -> Unit
        ) = call(
            { result: RetrofitResult<Response<ResponseBody>> ->
                onResult(
                    if (result is RetrofitResult.Success) result.data.body()?.let { RetrofitResult.Success(it) } ?: RetrofitResult.Error(HttpException(result.data))
                    else result as RetrofitResult.Error
                )
            },
            instance
        ) { retrofit.get(url) }

        /**
         * app and device default to AppRequest's values, so callers usually pass only version and
         * the callback.
         */
        fun getAppVersion(
            app: App = AppRequest.app,
            device: String = AppRequest.device,
            version: String,
            onResult: (RetrofitResult<AppVersion>) -> Unit
        ) = call(onResult, instance) { retrofit.getAppVersion(app, device, version) }

        /**
         * Stored raw and read with a prefix: storing "abc" reads back as "Bearer abc". When
         * takeIfTruthy rejects the stored value, the getter returns an empty string.
         */
        var token: String = ""
            get() = field.takeIfTruthy()?.let { "Bearer $it" } ?: ""

        // Runs the request on IO and delivers the result on Main; the trace captured here
        // is attached to any failure so that the calling site shows up in it.
        private inline fun <R : Any> call(
            noinline onResult: (RetrofitResult<R>) -> Unit,
            service: BaseRetrofitService<*>,
            noinline block: suspend CoroutineScope.() -> R?
        ) {
            val trace = Throwable().trim(6)
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // A null from block is treated as a failure. The NullPointerException is
                    // thrown inside this try, so the catch below sends it down the error path.
                    val data = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val result = Result.Success(data)
                            onResult(RetrofitResult.Success(result.data)).exhaustive
                        } catch (e: Exception) {
                            // An exception thrown by onResult is rethrown from the Main coroutine
                            // after suppress with the trace; it is not turned into an error
                            // result.
                            throw e.suppress(trace)
                        }
                    }
                } catch (e: Exception) {
                    val error = e.suppress(trace)
                    GlobalScope.launch(Dispatchers.Main) {
                        val result = try {
                            Result.Error(error)
                        } catch (e: Exception) {
                            throw e.suppress(error)
                        }
                        try {
                            val retrofitError = RetrofitResult.Error(result.exception)
                            (if (service.isUnauthorized(retrofitError)) {
                                handleExpiredToken(retrofitError)
                            } else {
                                onResult(retrofitError)
                            }).exhaustive
                        } catch (e: Exception) {
                            throw e.suppress(error)
                        }
                    }
                }
            }
        }

    }

    companion object {

        /**
         * A process-wide handler shared by every service; reading it before assignment throws,
         * because it is a lateinit property.
         */
        lateinit var handleExpiredToken: (RetrofitResult.Error) -> Unit
    }

    /**
     * Same as the three-argument call but with the trace taken here. The two overloads differ only
     * in parameter order, so either lambda can be the trailing one.
     */
    fun <R> call(block: suspend CoroutineScope.() -> R?, onResult: (RetrofitResult<R>) -> Unit) =
        call(block, Throwable().trim(6), onResult)

    fun <R> call(onResult: (RetrofitResult<R>) -> Unit, onRequest: suspend CoroutineScope.() -> R?) =
        call(onRequest, Throwable().trim(6), onResult)

    // Runs the request on IO and delivers the result on Main; a 401 with an expired or invalid
    // token goes to handleExpiredToken instead of onResult (see CallLambda).
    @Suppress("UNCHECKED_CAST")
    fun <R> call(block: suspend CoroutineScope.() -> R?, initialThrowable: Throwable, onResult: (RetrofitResult<R>) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // onResult is cast to take RetrofitResult<Any?> so that one call path can hand any R
            // to CallLambda; the cast is unchecked at runtime.
            CallLambda(block, initialThrowable, onResult as (RetrofitResult<Any?>) -> Unit, this@BaseRetrofitService).execute()
        }
    }

    // Runs the requests of block together; their pages are joined into one, or the first error
    // is delivered (see handleLotteryEventsResults).
    fun <R : Parcelable> callConcurrent(
        block: suspend CoroutineScope.() -> List<RetrofitResult<PaginatedResponse<R>>>,
        onResult: (RetrofitResult<PaginatedResponse<R>>) -> Unit
    ) {
        // The trace is created on the calling thread before launching, so it reflects where
        // callConcurrent was called rather than the coroutine's stack.
        val trace = Throwable().trim(6)
        GlobalScope.launch(Dispatchers.IO) {
            lotteryEventsCallConcurrent(block, trace, this@BaseRetrofitService) { result ->
                when (result) {
                    is RetrofitResult.Success -> GlobalScope.launch(Dispatchers.Main) { result.data.handle(trace, this@BaseRetrofitService, onResult) }
                    is RetrofitResult.Error -> onResult(result)
                }
            }
        }
    }

    /**
     * True only for HTTP 401 with a first parsed error id of EXPIRED_TOKEN or INVALID_TOKEN. A 401
     * with another id or none, or a non-HTTP exception, gives false.
     */
    fun isUnauthorized(error: RetrofitResult.Error): Boolean =
        error.httpException?.code() == 401 && (error.id == ErrorId.EXPIRED_TOKEN || error.id == ErrorId.INVALID_TOKEN)

}
