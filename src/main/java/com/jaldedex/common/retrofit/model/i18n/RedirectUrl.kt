package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localizeOrNull

interface RedirectUrl {

    var _redirectUrl: String?
    var _redirectUrlJa: String?
    var _redirectUrlPl: String?
    var _redirectUrlZhHans: String?
    var _redirectUrlZhHant: String?

    fun redirectUrl(r: Resources): String? =
        r.configuration.localeCompat.localizeOrNull(
            _redirectUrl,
            _redirectUrlZhHant, _redirectUrlZhHans,
            _redirectUrlJa, _redirectUrlPl
        )

}
