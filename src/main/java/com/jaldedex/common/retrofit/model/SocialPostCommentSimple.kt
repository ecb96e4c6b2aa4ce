/*
 * Reduced comment shape holding only id, name, text and creation time, parsed by a generated Moshi
 * adapter and made Parcelable by Parcelize.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.view.IntId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class SocialPostCommentSimple(
        override var id: Int,
        var name: String?,
        var comment: String?,
        @Json(name = "created_at") var createdAt: Date
) : IntId, Parcelable
