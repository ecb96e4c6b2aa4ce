/*
 * Resolves a generic value for the device locale from an en value and its two Chinese variants,
 * using localize.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize

interface LocalizedField<T> {

    var en: T
    /**
     * Optional variant. It is passed after en, with Traditional Chinese before Simplified Chinese.
     */
    var zhHant: T?
    var zhHans: T?

    @Suppress("UNCHECKED_CAST")
    fun localized(r: Resources): T =
        r.configuration.localeCompat.localize(en, zhHant, zhHans) as T

}
