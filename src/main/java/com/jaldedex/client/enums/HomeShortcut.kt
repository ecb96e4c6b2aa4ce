/*
 * Each constant describes one home-screen shortcut as resource ids: an icon, an optional
 * background, a title, an optional subtitle and an optional navigation destination. The methods
 * turn the drawable and string ids into objects using a Context or Resources. The optional ones
 * return null when their id is null, so callers check for null instead of checking ids.
 */
package com.jaldedex.client.enums

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawableCompat
import com.jaldedex.client.R

@Suppress("SpellCheckingInspection")
enum class HomeShortcut(
        @DrawableRes
        val icon: Int,
        @DrawableRes
        val background: Int?,
        @StringRes
        private val title: Int,
        @StringRes
        private val subtitle: Int?,

        @IdRes
        val destination: Int?
) {
    Certificates(R.drawable.ic_certificates_logo, R.drawable.bg_certificates, R.string.home_shortcut_certificates, null, R.id.nav_certificates),
    /**
     * AuthClass is the only entry with a null destination, so a caller cannot navigate from it by
     * id alone.
     */
    AuthClass(R.drawable.ic_auth_class_logo, R.drawable.bg_auth_class, R.string.home_shortcut_auth_class, R.string.service_auth_class, null),
    /**
     * LegitTagPlans uses the same icon as AuthClass, and BusinessPlans uses the same icon as
     * NfcScanner; only their backgrounds and texts differ.
     */
    LegitTagPlans(R.drawable.ic_auth_class_logo, R.drawable.bg_legittag_plans, R.string.home_shortcut_legittag, R.string.card_legittag_subtitle, R.id.nav_legittag_plans),
    Library(R.drawable.ic_library_logo, R.drawable.bg_library, R.string.home_shortcut_library, null, R.id.nav_library),
    NfcScanner(R.drawable.ic_nfc_logo, R.drawable.bg_nfc_scanner, R.string.home_shortcut_nfc_scanner, null, R.id.nav_nfc_scanner),
    BusinessPlans(R.drawable.ic_nfc_logo, R.drawable.bg_business_plans, R.string.home_shortcut_business, R.string.card_business_subtitle, R.id.nav_business_plans);

    fun icon(context: Context): Drawable =
            context.getDrawableCompat(icon)

    /**
     * No drawable lookup happens when no background id was given; the result is just null.
     */
    fun background(context: Context): Drawable? =
            background?.let(context::getDrawableCompat)


    fun title(r: Resources): String =
            r.f(title)

    /**
     * The lookup through r.f runs only when a subtitle id exists, so Certificates, Library and
     * NfcScanner get null.
     */
    fun subtitle(r: Resources): String? =
            subtitle?.let(r::f)
}
