/*
 * Picks the subtitle for the device locale from a base value and four language variants. It then
 * turns each literal backslash-n pair into a real line break, so "a\nb" shows as two lines.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize

interface Subtitle {

    /**
     * Base value, passed to localize first.
     */
    var _subtitle: String?
    var _subtitleJa: String?
    var _subtitlePl: String?
    var _subtitleZhHans: String?
    var _subtitleZhHant: String?

    fun subtitle(r: Resources): String? =
        r.configuration.localeCompat.localize(
            _subtitle,
            _subtitleZhHant, _subtitleZhHans,
            _subtitleJa, _subtitlePl
        )?.replace("\\n", "\n")

}
