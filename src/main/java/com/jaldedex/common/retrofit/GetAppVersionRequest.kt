/*
 * Casts retrofit to BaseRetrofitService.RetrofitInterface and forwards the app, version code and
 * version name to getAppVersion.
 */
package com.jaldedex.common.retrofit

import com.jaldedex.common.retrofit.enums.App
import com.jaldedex.common.retrofit.model.AppVersion

@Throws(Exception::class)
internal suspend fun BaseRetrofitService.BaseRetrofitServiceStatics<*, *>.GetAppVersionRequest(
    app: App,
    versionCode: String,
    versionName: String
): AppVersion =
    (retrofit as BaseRetrofitService.RetrofitInterface).getAppVersion(
        app,
        versionCode,
        versionName
    )
