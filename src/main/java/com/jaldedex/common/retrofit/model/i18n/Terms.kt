/*
 * Picks the terms text for the device locale by passing the base value and its Chinese, Japanese
 * and Polish variants to localize.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize

interface Terms {

    /**
     * Base value, the first argument to localize.
     */
    var _terms: String?
    var _termsJa: String?
    var _termsPl: String?
    var _termsZhHans: String?
    var _termsZhHant: String?

    fun terms(r: Resources): String? = r.configuration.localeCompat
        .localize(
            _terms,
            _termsZhHant, _termsZhHans,
            _termsJa, _termsPl
        )

}
