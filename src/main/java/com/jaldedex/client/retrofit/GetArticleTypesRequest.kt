/*
 * Suspends while fetching the paginated list of article types from the shared client Retrofit
 * service, without using the scope receiver.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.ArticleType
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.getArticleTypesRequest(): PaginatedResponse<ArticleType> =
    ClientRetrofitService.retrofit.getArticleTypes()
