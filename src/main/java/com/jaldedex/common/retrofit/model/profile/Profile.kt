/*
 * Base parcelable profile that the ranking and lottery models extend. It keeps a name, an optional
 * username and a raw image URL. It resolves the display URL with replaceUrlHost and the profile
 * image prefix string, and loads a drawable placeholder for use while no image is shown.
 */
package com.jaldedex.common.retrofit.model.profile

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable

import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.model.image.Profile as ImageProfile

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import androidx.appcompat.content.res.AppCompatResources

@Parcelize
open class Profile(
    open var name: String,
    open var username: String?,
    @Json(name = "profile_image_url") override var _profileImageUrl: String?,
    @Transient var _profileImagePlaceholder: Int = R.drawable.default_profile_pic
): Parcelable, ImageProfile {
    // Falls back to the raw value when no prefixed URL can be built
    override fun profileImageUrl(r: Resources) =
        _profileImageUrl?.let { it.replaceUrlHost(r, R.string.url_profile_image_prefix) } ?: _profileImageUrl

    /**
     * The non-null assertion throws NullPointerException if AppCompatResources returns null for
     * the placeholder id.
     */
    fun loadPlaceholderDrawable(context: Context): Drawable = AppCompatResources.getDrawable(context, _profileImagePlaceholder)!!
}
