/*
 * Picks the article endpoint: sort takes priority over query, a non-blank query selects the search
 * overload, and otherwise the plain listing is fetched.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.response.PaginatedResponse

import java.util.Locale

internal suspend fun getArticlesRequest(
    lc: Locale?,
    sort: Boolean,
    page: Int?,
    query: String?,
    pageSize: Int?,
    offset: Int?,
  ): PaginatedResponse<Article> {
  // Only Chinese locales get zh-Hans; any other locale, or a null one, falls back to en.
  val languageCode = if (lc?.language == "zh") "zh-Hans" else "en"
  return if (sort) {
    ClientRetrofitService.retrofit.getArticlesFeatured(languageCode, page ?: 1)
  } else if (!query.isNullOrBlank()) {
    ClientRetrofitService.retrofit.getArticles(languageCode, pageSize, query, offset)
  } else {
    ClientRetrofitService.retrofit.getArticles(languageCode, pageSize, offset)
  }
}
