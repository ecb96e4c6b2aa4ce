/*
 * Uploads photos and user remarks for one service request and returns the server's
 * SuccessResponse. The remarks, the named RequestBody map and the optional multipart parts are
 * packed into a PostRequestPhoto. That object is sent together with the request id and
 * ClientRetrofitService's shared token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostRequestPhoto
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class PostServiceRequestPhotoRequest(
    private val userRemarks: String,
    private val photoMap: Map<String, RequestBody>,
    private val photoList: List<MultipartBody.Part>?,
    private val requestId: Int,
) : suspend (CoroutineScope) -> SuccessResponse {

    override suspend fun invoke(scope: CoroutineScope): SuccessResponse =
        requestId.postRequestPhoto(
            photoRequest = PostRequestPhoto(userRemarks, photoMap, photoList)
        )

    /**
     * requestId travels as a separate argument from the PostRequestPhoto body.
     */
    private suspend fun Int.postRequestPhoto(
        photoRequest: PostRequestPhoto
    ): SuccessResponse =
        ClientRetrofitService.retrofit.postServiceRequestPhoto(
            ClientRetrofitService.token,
            requestId,
            photoRequest
        )

}
