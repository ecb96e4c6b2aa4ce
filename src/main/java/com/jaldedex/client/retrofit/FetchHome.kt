package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.HomeResponse
import java.util.Locale

// Chinese locales ask for the localized home first and fall back to the default one.
internal suspend fun fetchHome(locale: Locale?): HomeResponse =
    locale?.language?.takeIf { it == "zh" }?.let { ClientRetrofitService.retrofit.getHome(it) }
        ?: ClientRetrofitService.retrofit.getHome()
