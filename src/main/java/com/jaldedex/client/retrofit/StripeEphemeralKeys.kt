/*
 * Calls getStripeEphemeralKeys on the shared Retrofit service with only the stored token.
 */
package com.jaldedex.client.retrofit

suspend fun stripeEphemeralKeys() = ClientRetrofitService.retrofit.getStripeEphemeralKeys(
    ClientRetrofitService.token,
)
