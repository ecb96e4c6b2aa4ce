/*
 * Builds the parcelable body of a photo post request, holding optional remarks serialized under
 * the user_remark key and a list of images. The secondary constructor turns index-keyed images and
 * optional placeholders into PostImage values through the companion extension.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostRequestPhoto(
    @Json(name = "user_remark")
    var userRemarks: String?,
    var images: List<PostImage>
): Parcelable {
    constructor(
        userRemarks: String? = null,
        images: Map<Int, AssetImage>,
        placeholders: List<PhotoPlaceholder>?
    ): this(userRemarks, images.toPostImages(placeholders))

    companion object {
        // Uses the matching placeholder for each index when one exists, otherwise the bare index
        private fun Map<Int, AssetImage>.toPostImages(placeholders: List<PhotoPlaceholder>?): List<PostImage> {
            val listOfPostImages = mutableListOf<PostImage>()
            // Output follows the map's iteration order and holds one PostImage per entry.
            for ((index, image) in this) {
                // Only the first placeholder with a matching index is used. A null list sends
                // every entry down the index branch, so key 3 becomes PostImage(index = 3).
                val placeholder = placeholders?.firstOrNull { it.index == index }
                placeholder?.let { placeholder ->
                    listOfPostImages.add(
                        PostImage(placeholder = placeholder, assetImage = image)
                    )
                } ?: run {
                    listOfPostImages.add(
                        PostImage(index = index, assetImage = image)
                    )
                }
            }
            return listOfPostImages
        }
    }
}
