package com.jaldedex.client.fragment.home

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Article

// Holds several lambda bodies; kind selects which one runs.
internal class ArticleFeaturedAdapterSupplier(
    private val fragment: ArticleFragment,
    private val kind: Int
) : () -> Any? {

    /**
     * Only kind 0 builds the featured-articles adapter. Any other kind returns the view model's
     * article, which is why the return type is Any.
     */
    override fun invoke(): Any =
        when (kind) {
            // Two items count as the same when their ids match. The adapter is tied to
            // viewLifecycleOwner, not to the fragment itself.
            0 -> LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                R.layout.item_article_featured,
                // A non-empty list ends with Article(99), the item that opens the article list.
                fragment.articleViewModel.articlesFeatured.reselect { if (it.isNotEmpty()) it + Article(99) else it },
                ArticleFragmentFeaturedAdapterLongId,
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<Article> { HomeItemClickHandler(fragment, 0)(it) },
                bindingVars = mapOf(84 to fragment.article)
            )
            else -> fragment.articleViewModel.article
        }
}
