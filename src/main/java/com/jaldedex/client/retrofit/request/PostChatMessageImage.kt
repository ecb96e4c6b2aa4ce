/*
 * Request body for one chat image, holding its URL and an optional text.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.model.AssetImage
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PostChatMessageImage(
    @Json(name = "image_url")
    var imageUrl: String,

    var content: String? //Optional accompanying message.
) : Parcelable {
    /**
     * Builds the request from an AssetImage, taking only its url; content defaults to null.
     */
    constructor(image: AssetImage, content: String? = null) : this(image.url, content)
}
