/*
 * Calls the shared Retrofit patchMe endpoint with the stored client token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun patchMeBlock(): SuccessResponse =
    ClientRetrofitService.retrofit.patchMe(ClientRetrofitService.token)
