/*
 * Resolves a link and its label text by passing the configuration's locale and the per-language
 * variants to localize, always in the order default, ZhHant, ZhHans, Ja, Pl.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize

interface Url {
    var _url: String?
    var _urlJa: String?
    var _urlPl: String?
    var _urlZhHant: String?
    var _urlZhHans: String?
    var _urlText: String?
    var _urlTextJa: String?
    var _urlTextPl: String?
    var _urlTextZhHant: String?
    var _urlTextZhHans: String?

    fun url(r: Resources): String? =
        r.configuration.localeCompat
            .localize(_url, _urlZhHant, _urlZhHans, _urlJa, _urlPl)

    fun urlText(r: Resources): String? =
        r.configuration.localeCompat
            .localize(_urlText, _urlTextZhHant, _urlTextZhHans, _urlTextJa, _urlTextPl)
}
