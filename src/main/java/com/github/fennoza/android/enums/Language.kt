package com.github.fennoza.android.enums

import android.content.res.Resources
import java.util.Locale

/**
 * The languages the app offers: each with its locale and the code the API takes. A locale maps to
 * its language by language code (Chinese by script or region), anything else to English.
 */
enum class Language(val locale: Locale, val value: String) {
    ENGLISH(Locale.ENGLISH, "en"),
    TRADITIONAL_CHINESE(Locale.forLanguageTag("zh-Hant"), "zh-Hant"),
    SIMPLIFIED_CHINESE(Locale.forLanguageTag("zh-Hans"), "zh-Hans"),
    JAPANESE(Locale.JAPANESE, "ja"),
    POLISH(Locale.forLanguageTag("pl"), "pl");

    val id: Long get() = ordinal.toLong()

    // The language's own name, e.g. "日本語"
    val title: String get() = locale.getDisplayName(locale)

    // The language's name in the language of r
    fun title(r: Resources?): String = locale.getDisplayName(r?.configuration?.locales?.get(0) ?: locale)

    fun equalsLocale(other: Locale?): Boolean = other != null && forLocale(other) == this

    fun toLanguageTag(): String = locale.toLanguageTag()

    companion object {
        fun forLocale(locale: Locale): Language = when (locale.language) {
            "zh" -> if (locale.script == "Hant" || locale.country in listOf("TW", "HK", "MO")) TRADITIONAL_CHINESE else SIMPLIFIED_CHINESE
            "ja" -> JAPANESE
            "pl" -> POLISH
            else -> ENGLISH
        }

        fun forLanguageTag(tag: String): Language = forLocale(Locale.forLanguageTag(tag))
    }
}
