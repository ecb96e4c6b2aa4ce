/*
 * Holds a user's public profile, which can be passed as a Parcel, serialized, or read from JSON,
 * where the image URL comes from the profile_image_url key. A placeholder drawable id is kept
 * locally and is never parceled or serialized.
 */
package com.jaldedex.common.retrofit.model

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.github.fennoza.android.util.getDrawableCompat
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.model.i18n.LocalizedString
import com.jaldedex.common.retrofit.model.image.ProfileImage
import com.squareup.moshi.Json

import java.io.Serializable

import kotlin.jvm.Transient

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
open class Profile(
  open var name: String,
  open var username: String?,
  open var headline: LocalizedString?,
  @Json(name = "profile_image_url")
  open override var _profileImageUrl: String?
) : Parcelable, ProfileImage, Serializable {
  /**
   * Because the field is transient, Java deserialization leaves it at 0 rather than re-running
   * this initializer.
   */
  @IgnoredOnParcel @Transient
  @DrawableRes
  var _profileImagePlaceholder: Int = R.drawable.default_profile_pic

  /**
   * A zero id falls back to the default picture.
   */
  fun profileImagePlaceholder(context: Context): Drawable =
    context.getDrawableCompat(_profileImagePlaceholder.takeIf { it != 0 } ?: R.drawable.default_profile_pic)

  /**
   * Delegates to the default implementation in ProfileImage.
   */
  override fun profileImageUrl(res: Resources): String? =
    super<ProfileImage>.profileImageUrl(res)
}
