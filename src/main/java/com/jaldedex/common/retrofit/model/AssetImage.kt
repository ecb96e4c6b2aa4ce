/*
 * Holds an image asset record that Moshi reads from snake_case JSON and that is passed between
 * Android components as a Parcelable. Only the primary constructor fields are parcelled, while the
 * image URL copy, metadata and drawable live only in memory.
 */
package com.jaldedex.common.retrofit.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.IntRange
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.image.Image
import java.util.Date
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class AssetImage(
        override var id: Int,
        var title: String?,
        var url: String,
        var format: MimeType.Image,
        var width: Int?,
        var height: Int?,
        var source: Source?,
        @Json(name = "administrator_id") var adminId: Int?,
        @Json(name = "user_id") var userId: Int?,
        @Json(name = "created_at") var createdAt: Date,
        @Json(name = "updated_at") var updatedAt: Date
) : IntId, Parcelable, Image {

    /**
     * Copied from url once at construction, so later assignments to url do not change it.
     */
    @Transient override var _imageUrl: String = url

    @Transient var metadata: Metadata? = null

    /**
     * Fills in only id and url; format falls back to WILDCARD and both timestamps to the current
     * time.
     */
    constructor(@IntRange(from = 1) id: Int, url: String) : this(id,
            null, url, MimeType.Image.WILDCARD, null, null, null, null,
            null, Date(), Date())

    constructor() : this(0, null, "", MimeType.Image.WILDCARD, null, null, null, null,
            null, Date(), Date())

    enum class Source { @Json(name = "camera") CAMERA, @Json(name = "album") ALBUM }

    data class Metadata(
            @Json(name = "photo_created_at") var photoCreatedAt: Date?,
            @Json(name = "camera_lens") var cameraLens: String?
    )

    // Loaded preview only; not part of the serialized or parcelled state
    @Transient var drawable: Drawable? = null
}
