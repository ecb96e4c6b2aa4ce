/*
 * Holds suggested remark lists for en, zh-Hans and zh-Hant decoded from JSON and exposed through
 * LocalizedField, where the English list may arrive null.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.StringList
import com.jaldedex.common.retrofit.model.i18n.LocalizedField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only the three constructor lists are parceled, and en is left out, so a read of en is always
 * computed from enNullable.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RemarkSuggestions(
    @StringList
    @Json(name = "en")
    var enNullable: List<String>?,
    @StringList
    @Json(name = "zh-Hans")
    override var zhHans: List<String>?,
    @StringList
    @Json(name = "zh-Hant")
    override var zhHant: List<String>?,
) : LocalizedField<List<String>>, Parcelable {
    // Reads fall back to the nullable JSON value; writes only touch the backing field.
    @IgnoredOnParcel
    @Transient
    override var en: List<String> = emptyList()
        get() = enNullable ?: emptyList()
}
