/*
 * Fetches one article by id from the shared client Retrofit service, suspending until it returns.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Article
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.getArticleRequest(articleId: Int): Article =
    ClientRetrofitService.retrofit.getArticle(articleId)
