package com.jaldedex.common.retrofit

import java.util.Locale

// Reduces a language tag to the variants the server distinguishes: English, Simplified or Traditional Chinese
internal object LanguageTagGeneralizer : (String) -> String {

    override fun invoke(tag: String): String =
        with(tag.lowercase(Locale.ENGLISH)) {
            when {
                // Order matters: "zh-Hans-TW" gives "zh-Hans", and bare "zh" also gives "zh-Hans".
                // Other tags keep their original case.
                startsWith("zh") -> when {
                    "hans" in this -> "zh-Hans"
                    "hant" in this || "tw" in this -> "zh-Hant"
                    "hk" in this || "mo" in this -> "zh-Hant"
                    else -> "zh-Hans"
                }
                startsWith("en") -> "en"
                else -> tag
            }
        }

}
