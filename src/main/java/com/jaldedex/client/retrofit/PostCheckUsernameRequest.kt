/*
 * Performs the username check through the shared ClientRetrofitService.retrofit instance and
 * returns its response.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

suspend inline fun postCheckUsernameRequest(username: String): SuccessResponse =
    ClientRetrofitService.retrofit.postCheckUsername(username)
