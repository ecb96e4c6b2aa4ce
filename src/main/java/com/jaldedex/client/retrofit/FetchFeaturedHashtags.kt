/*
 * Forwards the optional limit to the retrofit featured-hashtags endpoint and returns its result.
 */
package com.jaldedex.client.retrofit

suspend fun ClientRetrofitService.Companion.fetchFeaturedHashtags(
    limit: Int?,
) = retrofit.getSocialPostHashtagsFeatured(limit)
