/*
 * Represents a request outcome as either Success carrying the data or Error carrying the
 * exception. Error logs the exception as soon as it is created. For an HttpException, Error parses
 * the error body with its own Moshi instance, and the first parsed entry supplies id, code,
 * message and field. Each derived value is computed on first read and then cached.
 */
package com.jaldedex.common.retrofit

import android.util.Log
import com.github.fennoza.android.util.suppress
import com.github.fennoza.android.util.trim
import com.github.fennoza.android.util.tryOrNull
import com.jaldedex.common.retrofit.enums.ErrorId
import com.jaldedex.common.retrofit.response.ErrorsResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.HttpException

sealed class RetrofitResult<out T> {
    class Error(val exception: Exception) : RetrofitResult<Nothing>() {
        val httpException: HttpException? by lazy {
            exception as? HttpException
        }

        /**
         * An OkHttp response body can be consumed only once, and this lazy property ensures it is
         * read a single time for all the derived fields.
         */
        val errors: List<com.jaldedex.common.retrofit.model.Error>? by lazy {
            httpException
                ?.response()
                ?.errorBody()
                ?.string()
                ?.tryOrNull {
                    moshi.adapter(ErrorsResponse::class.java).fromJson(it)?.errors
                }
        }

        private val firstError: com.jaldedex.common.retrofit.model.Error? by lazy {
            errors?.firstOrNull()
        }

        val id: ErrorId? by lazy {
            firstError?.id
        }

        val code: Int? by lazy {
            firstError?.code
        }

        /**
         * Falls back from the first parsed message to the exception's message and then to its
         * toString, so message is never null.
         */
        val message: String by lazy {
            firstError?.message ?: exception.message ?: exception.toString()
        }

        val field: String? by lazy {
            firstError?.field
        }

        init {
            Log.e(
                RetrofitResult.Error::class.java.simpleName,
                exception.message ?: exception.toString(),
                Exception().trim().suppress(exception)
            )
        }

        companion object {
            private val moshi: Moshi by lazy {
                Moshi
                    .Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            }
        }
    }

    class Success<T>(val data: T) : RetrofitResult<T>()
}
