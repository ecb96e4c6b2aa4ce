/*
 * Reloads the article list for the fragment's current locale; a suspend function, so it must run
 * in a coroutine.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.r

internal suspend fun ArticleFragmentFeaturedAdapterRefresh(fragment: ArticleFragment) {
    fragment.articleViewModel.fetchArticles(fragment.r.configuration.localeCompat)
}
