/*
 * Forwards the optional limit to the retrofit latest-hashtags endpoint and returns its result.
 */
package com.jaldedex.client.retrofit

suspend fun ClientRetrofitService.Companion.fetchLatestHashtags(
    limit: Int?,
) = retrofit.getSocialPostHashtagsLatest(limit)
