/*
 * Maps each verdict string in JSON ("pass", "not_pass", "unable_to_verify") onto a constant that
 * bundles the string, color and drawable resource ids used to show it. The ids are stored raw. The
 * accessor methods resolve them against a Resources or Context at call time. The key and
 * description accessors switch to other wording when the given authentication's categoryId equals
 * Category.codeChecking.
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
import com.jaldedex.common.R as AppResourceIds
import com.jaldedex.common.retrofit.model.Authentication
import com.jaldedex.common.retrofit.model.Category
import com.squareup.moshi.Json

/**
 * Every field holds a resource id, not a resolved value, so the constants carry no Context.
 * Callers turn them into text, colors or drawables through the methods below.
 */
enum class RequestResult(
    @StringRes
    val key: Int,

    @StringRes
    val value: Int,

    @StringRes
    val description: Int,

    @ColorRes
    val textColor: Int,

    @DrawableRes
    val icon: Int,

    @DrawableRes
    val background: Int
) {
    /**
     * Moshi picks the constant by this JSON name, not by the Kotlin name. Its default enum adapter
     * rejects any string outside the three declared names.
     */
    @Json(name = "pass")
    AUTHENTIC(
        key = AppResourceIds.string.request_result_key_authentic,
        value = AppResourceIds.string.request_result_value_authentic,
        description = AppResourceIds.string.request_result_desc_authentic,
        textColor = AppResourceIds.color.request_result_color_authentic,
        icon = AppResourceIds.drawable.graphic_big_success,
        background = AppResourceIds.drawable.bg_pass
    ),

    @Json(name = "not_pass")
    REPLICA(
        key = AppResourceIds.string.request_result_key_replica,
        value = AppResourceIds.string.request_result_value_replica,
        description = AppResourceIds.string.request_result_desc_replica,
        textColor = AppResourceIds.color.request_result_color_replica,
        icon = AppResourceIds.drawable.graphic_big_not_success,
        background = AppResourceIds.drawable.bg_secondary
    ),

    @Json(name = "unable_to_verify")
    INCONCLUSIVE(
        key = AppResourceIds.string.request_result_key_inconclusive,
        value = AppResourceIds.string.request_result_value_inconclusive,
        description = AppResourceIds.string.request_result_desc_inconclusive,
        textColor = AppResourceIds.color.request_result_color_inconclusive,
        icon = AppResourceIds.drawable.graphic_big_sth_happen,
        background = AppResourceIds.drawable.bg_cornflower_blue
    );

    // Category 8 authentications use the code-checking wording instead of the default texts.
    @JvmOverloads
    fun getDescription(r: Resources, authentication: Authentication<*>? = null): String =
        if (authentication?.categoryId == Category.codeChecking) {
            r.getString(AppResourceIds.string.request_result_desc_code_checking)
        } else {
            r.getString(description)
        }

    /**
     * With a code-checking authentication, AUTHENTIC and REPLICA get the matched and not-matched
     * labels while INCONCLUSIVE keeps its normal key. The exhaustive when forces a branch for any
     * constant added later.
     */
    @JvmOverloads
    fun getKey(r: Resources, authentication: Authentication<*>? = null): String =
        if (authentication?.categoryId == Category.codeChecking) {
            when (this) {
                AUTHENTIC -> r.getString(AppResourceIds.string.request_result_key_matched)
                REPLICA -> r.getString(AppResourceIds.string.request_result_key_not_matched)
                INCONCLUSIVE -> r.getString(key)
            }
        } else {
            r.getString(key)
        }

    /**
     * These three resolve the stored drawable and color ids through the given Context on every
     * call, and nothing is cached.
     */
    fun getBackground(context: Context): Drawable = context.getDrawableCompat(background)

    fun getIcon(context: Context): Drawable = context.getDrawableCompat(icon)

    fun getTextColor(context: Context): Int = context.getColorCompat(textColor)
}
