/*
 * Routes one incoming value by branchIndex and passes it, or a RetrofitResult derived from it, to
 * delegate. Branches 0 to 2 return the negation of a Boolean delegate. Branches 3 and 4 are the
 * same: they upload a downloaded body again as a multipart image, and delegate receives the upload
 * result. Branch 5 unwraps paginated data and ignores errors. Branch 6 turns a raw Response into
 * Success or Error. Any other index hands the value to delegate and returns it unchanged.
 */
package com.github.fennoza.android.view

import com.github.fennoza.android.util.exhaustive
import com.jaldedex.client.retrofit.ImageRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.PaginatedResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/** 依 branchIndex 處理傳入的值或 RetrofitResult, 再交給 delegate */
class RetrofitResultHandler(
    @JvmField val branchIndex: Int,
    @JvmField val delegate: ((Any?) -> Any?)?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?): Any? = when (branchIndex) {
        // delegate must be non-null and return a non-null Boolean, so a delegate that returns true
        // makes this return false.
        0 -> !(delegate!!(t) as Boolean)
        1 -> !(delegate!!(t) as Boolean)
        2 -> !(delegate!!(t) as Boolean)
        // delegate is both the upload callback on success and the direct receiver of an Error, so
        // it is called on either path.
        3 -> (t as RetrofitResult<*>).let {
            when (it) {
                is RetrofitResult.Success -> {
                    (it.data as ResponseBody).run {
                        // The whole downloaded body is read into memory, and its content type is
                        // kept for the upload.
                        val body = byteString().toRequestBody(contentType())
                        val subtype = contentType()?.subtype
                        // The part name is the digits of Math.random after "0." plus the subtype.
                        // For example, 0.4821 with image/png gives "4821.png", and a missing
                        // content type gives a name ending in ".null".
                        ImageRetrofitService.postAssetImage(
                            MultipartBody.Part.createFormData("file",
                                Math.random().toString().substring(2) + "." + subtype,
                                body
                            ), null, delegate as (RetrofitResult<*>) -> Unit
                        )
                    }
                    Unit
                }
                is RetrofitResult.Error -> {
                    delegate!!(it)
                    Unit
                }
            }.exhaustive
        }
        // Same download-then-upload flow as branch 3.
        4 -> (t as RetrofitResult<*>).let {
            when (it) {
                is RetrofitResult.Success -> {
                    (it.data as ResponseBody).run {
                        val body = byteString().toRequestBody(contentType())
                        val subtype = contentType()?.subtype
                        ImageRetrofitService.postAssetImage(
                            MultipartBody.Part.createFormData("file",
                                Math.random().toString().substring(2) + "." + subtype,
                                body
                            ), null, delegate as (RetrofitResult<*>) -> Unit
                        )
                    }
                    Unit
                }
                is RetrofitResult.Error -> {
                    delegate!!(it)
                    Unit
                }
            }.exhaustive
        }
        5 -> (t as RetrofitResult<*>).let {
            when (it) {
                is RetrofitResult.Success ->
                    delegate?.let { `fun` ->
                        `fun`((it.data as PaginatedResponse<*>).data)
                        Unit
                    }
                is RetrofitResult.Error -> Unit
            }.exhaustive
            // Returns Unit in every case, including an Error.
            Unit
        }
        6 -> (t as RetrofitResult<*>).let {
            when (it) {
                is RetrofitResult.Success -> when {
                    (it.data as Response<*>).raw().isSuccessful ->
                        delegate!!(try {
                            RetrofitResult.Success((it.data as Response<*>).body()!!)
                        } catch (e: Exception) {
                            RetrofitResult.Error(e)
                        })
                    else -> delegate!!(RetrofitResult.Error(Exception((it.data as Response<*>).raw().message)))
                }
                is RetrofitResult.Error -> delegate!!(RetrofitResult.Error(it.exception))
            }
            Unit
        }
        else -> {
            // delegate runs only for its side effect, and the original value is returned
            // unchanged.
            delegate!!(t)
            t
        }
    }
}
