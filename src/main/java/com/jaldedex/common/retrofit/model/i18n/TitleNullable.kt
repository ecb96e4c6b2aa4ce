/*
 * Picks a title that may be absent for the device locale, passing the base value and four variants
 * to localize.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize

interface TitleNullable {

    /**
     * Nullable base. The declared return type lets title yield null.
     */
    var _title: String?
    var _titleJa: String?
    var _titlePl: String?
    var _titleZhHans: String?
    var _titleZhHant: String?

    fun title(r: Resources): String? = r.configuration.localeCompat
        .localize(
            _title,
            _titleZhHant, _titleZhHans,
            _titleJa, _titlePl
        )

}
