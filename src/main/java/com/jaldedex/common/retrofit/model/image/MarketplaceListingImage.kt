/*
 * Listing image contract: stored URL field, plus plain and watermarked URL accessors.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources

interface MarketplaceListingImage {

    var _imageUrl: String?

    fun imageUrl(resources: Resources?): String?

    fun imageWatermarkedUrl(resources: Resources?): String?
}
