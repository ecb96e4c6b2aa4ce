/*
 * Holds one landing image's drawable and text resource ids, its image scale type and a scrolling
 * flag.
 */
package com.jaldedex.client.model

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LandingImage(
    @DrawableRes val drawable: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val scaleType: ImageView.ScaleType,
    val scrolling: Boolean
)
