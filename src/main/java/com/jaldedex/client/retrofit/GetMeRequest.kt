package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Me

/**
 * Performs the actual call to `ClientRetrofitService.RetrofitInterface.getMe`.
 *
 * @return [Me]
 */
suspend fun ClientRetrofitService.Companion.getMeRequest() =
    retrofit.getMe(token)
