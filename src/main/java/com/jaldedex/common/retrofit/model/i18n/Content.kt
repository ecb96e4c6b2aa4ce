/*
 * Picks the content text for the device locale by passing the base value and its Traditional
 * Chinese, Simplified Chinese, Japanese and Polish variants to localize, in that order.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize

interface Content {

    /**
     * Base value; it is the first argument to localize.
     */
    var _content: String?
    var _contentJa: String?
    var _contentPl: String?
    var _contentZhHans: String?
    var _contentZhHant: String?

    fun content(r: Resources): String? =
        r.configuration.localeCompat.localize(
            _content,
            _contentZhHant, _contentZhHans,
            _contentJa, _contentPl
        )

}
