/*
 * Status of a tag plan order as it comes in JSON. Each value carries a string, a text colour and a
 * background resource for showing it, and the three methods resolve those ids against the
 * Resources or Context passed in.
 */
package com.jaldedex.common.retrofit.enums

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.github.fennoza.android.util.getColorCompat
import com.github.fennoza.android.util.getDrawableCompat
import com.jaldedex.common.R
import com.squareup.moshi.Json

enum class TagPlanOrderStatus(@StringRes val key: Int, @ColorRes val textColor: Int, @DrawableRes val background: Int) {
    @Json(name = "pending")
    PENDING(R.string.tag_plan_order_status_key_pending, R.color.request_result_color_inconclusive, R.drawable.bg_cornflower_blue),

    @Json(name = "success")
    SUCCESS(R.string.tag_plan_order_status_key_success, R.color.request_result_color_authentic, R.drawable.bg_pass),

    @Json(name = "failed")
    FAILED(R.string.tag_plan_order_status_key_failed, R.color.request_result_color_replica, R.drawable.bg_secondary),

    /**
     * Same colour and background as FAILED, so only the text tells the two apart.
     */
    @Json(name = "cancelled")
    CANCELLED(R.string.tag_plan_order_status_key_cancelled, R.color.request_result_color_replica, R.drawable.bg_secondary);

    fun status(r: Resources): String = r.getString(key)

    fun getTextColor(context: Context): Int = context.getColorCompat(textColor)

    fun getBackground(context: Context): Drawable = context.getDrawableCompat(background)
}
