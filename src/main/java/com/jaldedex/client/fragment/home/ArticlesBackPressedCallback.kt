/*
 * Turns back into clearing an active search: with a non-blank query it resets the search,
 * refetches articles for the current locale, scrolls to the top and expands the toolbar; with no
 * query it navigates up.
 */
package com.jaldedex.client.fragment.home

import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.r
import com.jaldedex.client.R

class ArticlesBackPressedCallback(private val fragment: ArticlesFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.articleViewModel
            .search
            .value
            ?.takeUnless { it.isBlank() }
            ?.let {
                fragment.articleViewModel.emptySearch()
                fragment.articleViewModel.fetchArticles(fragment.r.configuration.localeCompat, true)

                // Skipped when the fragment has no view; otherwise the scroll is queued on the
                // view rather than run at once.
                fragment.view?.let { view ->
                    view.post {
                        view.findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, 0)
                    }
                }
                fragment.toolbarViewModel.expanded.value = true
            }
            ?: fragment.navigateUp()
    }
}
