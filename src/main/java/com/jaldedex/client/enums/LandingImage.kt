/*
 * Lists a fixed set of landing screens, each pairing a drawable with title and subtitle string
 * resources, an ImageView scale type and a scrolling flag. The title and subtitle IDs stay
 * private, so callers get text only through title and subtitle with a Resources. drawable(Context)
 * loads the image with getDrawableCompat.
 */
package com.jaldedex.client.enums

import android.content.res.Resources
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.github.fennoza.android.util.getDrawableCompat
import com.github.fennoza.android.util.s
import com.jaldedex.client.R

enum class LandingImage(
    @DrawableRes val drawable: Int,
    @StringRes private val title: Int,
    @StringRes private val subtitle: Int,
    val scaleType: ImageView.ScaleType,
    val scrolling: Boolean,
) {

    RealOrReplica(
        drawable = R.drawable.landing_image_1,
        title = R.string.landing_image_title_1,
        subtitle = R.string.landing_image_subtitle_1,
        scaleType = ImageView.ScaleType.CENTER_CROP,
        scrolling = true
    ),

    AnywhereAnytime(
        drawable = R.drawable.landing_image_2,
        title = R.string.landing_image_title_2,
        subtitle = R.string.landing_image_subtitle_2,
        scaleType = ImageView.ScaleType.FIT_CENTER,
        scrolling = false
    ),

    ReliableResults(
        drawable = R.drawable.landing_image_3,
        title = R.string.landing_image_title_3,
        subtitle = R.string.landing_image_subtitle_3,
        scaleType = ImageView.ScaleType.CENTER_CROP,
        scrolling = true
    );

    /**
     * The function shares its name with the drawable property, and the argument passed here is
     * that Int resource ID.
     */
    fun drawable(context: Context): Drawable = context.getDrawableCompat(drawable)

    fun title(r: Resources) = r.s(title)

    fun subtitle(r: Resources) = r.s(subtitle)
}
