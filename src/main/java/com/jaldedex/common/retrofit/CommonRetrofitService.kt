/*
 * Declares the concrete service for the shared endpoints. Its interface adds nothing to the base
 * one, and its companion, as BaseRetrofitServiceStatics, supplies the base URL behind the shared
 * instance and helpers such as getAppVersion.
 */
package com.jaldedex.common.retrofit

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

class CommonRetrofitService(
    okHttpClient: OkHttpClient,
    moshi: Moshi,
    retrofit: RetrofitInterface,
) : BaseRetrofitService<CommonRetrofitService.RetrofitInterface>(
    okHttpClient,
    moshi,
    retrofit,
) {
    interface RetrofitInterface : BaseRetrofitService.RetrofitInterface

    companion object : BaseRetrofitService.BaseRetrofitServiceStatics<CommonRetrofitService, CommonRetrofitService.RetrofitInterface>(
        CommonRetrofitService::class,
        RetrofitInterface::class,
    ) {
        override var baseUrl: String = "https://example.com"
    }
}
