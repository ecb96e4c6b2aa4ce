/*
 * Request image contract: main and marked images, each with stored, plain and watermarked URLs,
 * plus a list of marked URLs.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources

interface RequestImage {

    var _imageUrl: String?

    fun imageUrl(resources: Resources?): String?

    fun imageWatermarkedUrl(resources: Resources?): String?


    var _markedImageUrl: String?

    fun markedImageUrl(resources: Resources?): String?

    fun markedImageWatermarkedUrl(resources: Resources?): String?


    var _markedImageUrls: List<String>
}
