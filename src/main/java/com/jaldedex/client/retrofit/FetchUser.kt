/*
 * Fetches a user by id using the client's stored token.
 */
package com.jaldedex.client.retrofit

suspend fun fetchUser(
    userId: String,
) = ClientRetrofitService.retrofit.getUser(
    ClientRetrofitService.token,
    userId,
)
