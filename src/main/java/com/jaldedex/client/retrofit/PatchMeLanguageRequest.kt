/*
 * Sends the language's value as a PatchMeLanguage body through the client Retrofit API with the
 * shared ClientRetrofitService token.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.enums.Language
import com.jaldedex.client.retrofit.request.PatchMeLanguage
import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun patchMeLanguageRequest(language: Language): SuccessResponse {
    val request = PatchMeLanguage(language.value)
    return ClientRetrofitService.retrofit.patchMeLanguage(ClientRetrofitService.token, request)
}
