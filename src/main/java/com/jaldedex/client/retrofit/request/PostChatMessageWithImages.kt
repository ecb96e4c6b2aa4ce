/*
 * Request body that sends a list of image entries, each with its own optional text, to one
 * chatroom.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PostChatMessageWithImages(
    @Json(name = "user_chatroom_id")
    var chatId: Int,

    var images: List<PostChatMessageImage>
) : Parcelable
