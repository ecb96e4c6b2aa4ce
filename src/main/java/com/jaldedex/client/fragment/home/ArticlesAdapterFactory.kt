/*
 * Builds one piece of the articles screen's wiring per index, from a single zero-argument function
 * object: an adapter for articles or for article types, a reset of the refresh flag, a
 * pull-to-refresh handler, a load-more listener, or a back-press callback. Each invoke creates new
 * objects bound to the fragment. Indexes 0 and 1 read the fragment's viewLifecycleOwner at the
 * moment of the call. The result is typed Any, so callers must cast it to what their index
 * returns.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.ArticleType

/**
 * Any index not listed, negatives included, falls through to the back-press callback.
 */
class ArticlesAdapterFactory(private val fragment: ArticlesFragment, private val index: Int) :
    () -> Any {
    override operator fun invoke(): Any =
        when (index) {
            0 -> {
                val adapterLongIdProperty = ArticlesAdapterLongIdProperty
                // Selection handler index 0 casts each clicked item to Article, which matches this
                // adapter's element type.
                val onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
                    ArticlesSelectionHandler(fragment, 0)
                )
                LiveListRecyclerViewAdapter<Article>(
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    layout = R.layout.item_article,
                    liveList = fragment.articleViewModel.articles,
                    longIdProperty = adapterLongIdProperty,
                    onItemClickListener = onItemClickListener
                )
            }
            1 -> {
                val adapterLongIdProperty = TypesAdapterLongIdProperty
                val onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
                    ArticlesSelectionHandler(fragment, 1)
                )
                // Passes the same type LiveData that ArticlesSelectionHandler index 1 writes when
                // a type is clicked.
                val variables = mapOf(84 to fragment.articleViewModel.type)

                LiveListRecyclerViewAdapter<ArticleType>(
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    layout = R.layout.item_article_type,
                    liveList = fragment.articleViewModel.types,
                    longIdProperty = adapterLongIdProperty,
                    onItemClickListener = onItemClickListener,
                    variables = variables
                )
            }
            2 -> {
                // HomeRefreshHandler index 0 sets this flag true and hands an index-2 instance to
                // fetchArticles; invoking that instance sets the flag back to false.
                fragment.articlesOnRefresh.set(false)
                Unit
            }
            3 -> {
                HomeRefreshHandler(fragment, 0)
            }
            4 -> {
                HomeRefreshListener(fragment, 0)
            }
            else -> {
                ArticlesBackPressedCallback(fragment)
            }
        }
}
