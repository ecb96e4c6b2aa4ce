/*
 * Picks the redirect URL for the device locale by passing the base value and its Traditional
 * Chinese, Simplified Chinese, Japanese and Polish variants to localize.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize

interface RedirectUrl {

    /**
     * Base value, the first argument to localize.
     */
    var _redirectUrl: String?
    var _redirectUrlJa: String?
    var _redirectUrlPl: String?
    var _redirectUrlZhHans: String?
    var _redirectUrlZhHant: String?

    fun redirectUrl(r: Resources): String? =
        r.configuration.localeCompat.localize(
            _redirectUrl,
            _redirectUrlZhHant, _redirectUrlZhHans,
            _redirectUrlJa, _redirectUrlPl
        )

}
