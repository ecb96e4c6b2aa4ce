/*
 * Handles load-more requests for four list screens chosen by index. Each branch raises the
 * screen's loading-more flag, then asks its view model for the next page. It passes a
 * LoadMoreCallback that carries a position taken from the current list and a callback index from 3
 * to 6. The list LiveData must already hold a value, because every branch reads it with !!, which
 * throws on null.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.view.OnLoadMoreListener
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.chat.LoadMoreCallback

class HomeRefreshListener(
    private val fragment: ClientBaseFragment,
    private val index: Int
) : OnLoadMoreListener {
    override fun onRefresh() {
        when (index) {
            0 -> {
                fragment as ArticlesFragment
                fragment.articlesOnLoadMore.set(true)
                // Unlike the other branches, articles pass the last position rather than the size:
                // 10 items give 9, and an empty list gives 0 through coerceAtLeast(1).
                val newPage =
                    fragment.articleViewModel.articles.value!!.size.coerceAtLeast(1) - 1
                fragment.articleViewModel.fetchArticlesNext(
                    fragment.r.configuration.localeCompat,
                    false,
                    LoadMoreCallback(fragment, newPage, 3)
                )
            }
            1 -> {
                fragment as CasesFragment
                fragment.casesOnLoadMore.set(true)
                // Cases, highlighted cases and referral logs pass the raw size instead, so a list
                // of 10 gives 10.
                fragment.caseViewModel.fetchCasesNext(
                    false,
                    LoadMoreCallback(fragment, fragment.caseViewModel.cases.value!!.size, 4)
                )
            }
            2 -> {
                fragment as HighlightedCasesFragment
                fragment.casesOnLoadMore.set(true)
                fragment.caseViewModel.fetchCasesHighlightedNext(
                    callback = LoadMoreCallback(fragment, fragment.caseViewModel.cases.value!!.size, 5)
                )
            }
            else -> {
                fragment as ReferralFragment
                fragment.referralLogsOnLoadMore.set(true)
                fragment.mainViewModel.fetchReferralLogsNext(
                    LoadMoreCallback(fragment, fragment.mainViewModel.referralLogs.value!!.size, 6)
                )
            }
        }
    }
}
