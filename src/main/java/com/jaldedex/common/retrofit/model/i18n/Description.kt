/*
 * Picks the description for the device locale by passing the base value, then its Traditional
 * Chinese, Simplified Chinese, Japanese and Polish variants, to localize.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize

interface Description {

    /**
     * Base value, passed to localize ahead of the four variants.
     */
    var _description: String?
    var _descriptionJa: String?
    var _descriptionPl: String?
    var _descriptionZhHans: String?
    var _descriptionZhHant: String?

    fun description(r: Resources): String? =
        r.configuration.localeCompat.localize(
            _description,
            _descriptionZhHant, _descriptionZhHans,
            _descriptionJa, _descriptionPl
        )

}
