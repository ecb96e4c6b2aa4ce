/*
 * Uploads an image file to the asset_image endpoint as a multipart "file" part and reports the
 * outcome through a callback on the main thread. Both companion overloads take the same path: the
 * request runs in a GlobalScope coroutine on the IO dispatcher, and a returned image is wrapped in
 * RetrofitResult.Success with the caller's source set on it. Any exception becomes a
 * RetrofitResult.Error, which goes to handleExpiredToken instead of the callback when the instance
 * reports it as unauthorized. The File overload also reads EXIF tags from the local file through
 * parseMetadata and returns the request body's progress LiveData, while a stack trace taken at the
 * call site is joined to each failure through suppress.
 */
package com.jaldedex.client.retrofit

import android.os.Build
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import com.github.fennoza.android.Result
import com.github.fennoza.android.retrofit.ProgressRequestBody.Companion.asProgressRequestBody
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.getMimeTypeString
import com.github.fennoza.android.util.suppress
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.trim
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.AssetImage
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class ImageRetrofitService(okHttpClient: OkHttpClient, moshi: Moshi, retrofit: RetrofitInterface) :
    BaseRetrofitService<ImageRetrofitService.RetrofitInterface>(okHttpClient, moshi, retrofit) {
    /**
     * The companion extends the statics helper with both class objects, so callers start uploads
     * without holding a service instance.
     */
    companion object : BaseRetrofitService.BaseRetrofitServiceStatics<ImageRetrofitService, RetrofitInterface>(
        ImageRetrofitService::class, RetrofitInterface::class
    ) {
        /**
         * Returns at once with the upload's progress LiveData, before the request finishes;
         * onResult fires later on the main thread.
         */
        fun postAssetImage(
            file: File, source: AssetImage.Source?, onResult: (RetrofitResult<AssetImage>) -> Unit
        ): LiveData<*> {
            // An empty name is replaced by the digits after "0." of a random double, for example
            // 0.7342 gives "7342", and the warning logs a trimmed trace to show which caller sent
            // the nameless file.
            val fileName = file.name.takeIfTruthy() ?: run {
                Log.w("postAssetImage", "generating a random file name", Throwable().trim())
                Math.random().toString().substring(2)
            }
            val requestBody =
                file.asProgressRequestBody((file.getMimeTypeString() ?: "image/*").toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData(
                name = "file", filename = fileName, body = requestBody
            )
            // The instance is taken before the coroutine starts and is later used to decide
            // whether a failure counts as unauthorized.
            val instance = getInstance()
            // Captured on the calling thread before the work moves to IO, so failures reported
            // from other threads still carry the caller's stack.
            val trace = Throwable().trim(6)
            // GlobalScope is not tied to any lifecycle, so the callback can run after the caller's
            // screen is gone.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // A null response body is turned into a NullPointerException so that it takes
                    // the error path below rather than the success path.
                    val image = supervisorScope {
                        retrofit.postAssetImage(token.takeIfTruthy(), part)
                    } ?: throw NullPointerException().suppress(trace)
                    // The success result is built and delivered on the main thread, so onResult
                    // never runs on the IO thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val result = RetrofitResult.Success(Result.Success(image).data)
                            // The source is written onto the AssetImage returned by the server,
                            // not sent with the request.
                            result.data.source = source
                            try {
                                // EXIF is read from the local file only after the upload succeeds;
                                // an IOException is just logged, so the callback still gets a
                                // success without metadata.
                                result.data.metadata = parseMetadata(ExifInterface(file.absolutePath))
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            onResult(result).exhaustive
                        } catch (e: Exception) {
                            // An exception thrown by onResult is rethrown with the call-site trace
                            // attached and reaches the coroutine's uncaught-exception handling.
                            throw e.suppress(trace)
                        }
                    }
                } catch (e: Exception) {
                    // Network, HTTP and null-body failures all end here and are reported on the
                    // main thread.
                    val error = e.suppress(trace)
                    GlobalScope.launch(Dispatchers.Main) {
                        val result = try {
                            Result.Error(error)
                        } catch (e: Exception) {
                            throw e.suppress(error)
                        }
                        try {
                            val retrofitError = RetrofitResult.Error(result.exception)
                            run {
                                // When the error counts as unauthorized, the expired-token handler
                                // receives it and onResult is never called, so callers must not
                                // wait on the callback in that case.
                                if (instance.isUnauthorized(retrofitError)) BaseRetrofitService.handleExpiredToken(retrofitError)
                                else onResult(retrofitError)
                            }.exhaustive
                        } catch (e: Exception) {
                            throw e.suppress(error)
                        }
                    }
                }
            }
            return requestBody.progress
        }

        /**
         * Overload for a prebuilt part: it sends the same request and handles errors the same way,
         * but reads no EXIF metadata and returns no progress LiveData.
         */
        fun postAssetImage(
            part: MultipartBody.Part, source: AssetImage.Source?, onResult: (RetrofitResult<AssetImage>) -> Unit
        ) {
            val instance = getInstance()
            val trace = Throwable().trim(6)
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val image = supervisorScope {
                        retrofit.postAssetImage(token.takeIfTruthy(), part)
                    } ?: throw NullPointerException().suppress(trace)
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val result = RetrofitResult.Success(Result.Success(image).data)
                            result.data.source = source
                            onResult(result).exhaustive
                        } catch (e: Exception) {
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
                            run {
                                if (instance.isUnauthorized(retrofitError)) BaseRetrofitService.handleExpiredToken(retrofitError)
                                else onResult(retrofitError)
                            }.exhaustive
                        } catch (e: Exception) {
                            throw e.suppress(error)
                        }
                    }
                }
            }
        }

        /**
         * The date falls back from original to digitized to DateTime. The offset comes from the
         * offset tags. A missing tag gives "".
         */
        fun parseMetadata(it: ExifInterface): AssetImage.Metadata {
            // The digitized date is kept separately because it is the first fallback when the
            // original date tag is absent.
            var originalDate = it.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            val parsedDate = it.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)
            if (originalDate == null) originalDate = parsedDate ?: ""
            // Offset tags are read on every API level.
            val offset = when (Build.VERSION.SDK_INT) {
                in (30..Int.MAX_VALUE) -> {
                    val originalTimeOffset = it.getAttribute(ExifInterface.TAG_OFFSET_TIME_ORIGINAL)
                    val parsedTimeOffset = it.getAttribute(ExifInterface.TAG_OFFSET_TIME_DIGITIZED)
                    val currentTimeOffset = it.getAttribute(ExifInterface.TAG_OFFSET_TIME)
                    if (originalTimeOffset == null) originalTimeOffset ?: parsedTimeOffset ?: currentTimeOffset ?: ""
                    else originalTimeOffset
                }

                else -> {
                    val originalSubSecondTimeOffset = it.getAttribute(ExifInterface.TAG_OFFSET_TIME_ORIGINAL)
                    val parsedSubSecondTimeOffset = it.getAttribute(ExifInterface.TAG_OFFSET_TIME_DIGITIZED)
                    val currentSubSecondTimeOffset = it.getAttribute(ExifInterface.TAG_OFFSET_TIME)
                    if (originalSubSecondTimeOffset == null) originalSubSecondTimeOffset ?: parsedSubSecondTimeOffset
                    ?: currentSubSecondTimeOffset ?: ""
                    else originalSubSecondTimeOffset
                }
            }
            // Camera description falls back to the user comment, then to artist and copyright
            var model = ((it.getAttribute(ExifInterface.TAG_MAKE) ?: "") + " " + (it.getAttribute(ExifInterface.TAG_MODEL) ?: "")).trim()
            if (model.isEmpty()) model = it.getAttribute(ExifInterface.TAG_USER_COMMENT) ?: ""
            if (originalDate.isEmpty()) originalDate = it.getAttribute(ExifInterface.TAG_DATETIME) ?: ""
            if (model.isEmpty()) model = ((it.getAttribute(ExifInterface.TAG_MAKE) ?: "") + " " + (it.getAttribute(ExifInterface.TAG_MODEL) ?: "")).trim()
            if (model.isEmpty()) model = ((it.getAttribute(ExifInterface.TAG_ARTIST) ?: "") + " " + (it.getAttribute(ExifInterface.TAG_COPYRIGHT) ?: "")).trim()
            var photoDate: Date? = null
            try {
                // Parsed in the EXIF offset's zone when present, else the device's default time
                // zone. An empty or malformed date throws, which is caught below, and photoDate
                // stays null.
                val exifDateFormat = SimpleDateFormat(
                    "yyyy:MM:dd HH:mm:ss",
                    Locale.getDefault()
                )
                // An offset such as "+02:00" yields the zone "GMT+02:00", so the wall-clock EXIF
                // time is read as that zone's local time.
                if (offset.isNotEmpty()) exifDateFormat.timeZone = TimeZone.getTimeZone("GMT${offset}")
                photoDate = exifDateFormat.parse(originalDate)
                val isoDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
                isoDateFormat.timeZone = TimeZone.getTimeZone("GMT${offset}")
                photoDate?.let { isoDateFormat.format(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // photoDate is null when no date tag parsed, and model may be the empty string when
            // every descriptive tag is missing.
            return AssetImage.Metadata(photoDate, model)
        }
    }

    /**
     * Multipart POST to the relative path asset_image; a null token sends no Authorization header,
     * because Retrofit skips header parameters whose value is null.
     */
    interface RetrofitInterface : BaseRetrofitService.RetrofitInterface {
        @Multipart
        @POST("asset_image")
        suspend fun postAssetImage(
            @Header("Authorization") token: String?, @Part part: MultipartBody.Part
        ): AssetImage
    }
}
