/*
 * Shows an article in a web-view screen and fills the shared toolbar with a title, a share icon
 * tinted to the foreground colour, and a share click handler. The toolbar is set up in
 * onCreateView, before the superclass builds the view. Once the view exists, onViewCreated
 * observes the view model's article and then requests both that article and the featured articles
 * for the device locale. The view model is scoped to the navigation graph, so other destinations
 * in that graph share it. The featured adapter and snap helper are tied to the view lifecycle,
 * while the article LiveData lives as long as the fragment.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.client.fragment.WebViewFragment
import com.jaldedex.client.viewmodel.ArticleViewModel
import com.github.fennoza.android.view.ItemSnapHelper

class ArticleFragment : WebViewFragment() {

    override val layout: Int = R.layout.fragment_article

    val args: ArticleFragmentArgs by navArgs()

    val articleViewModel by navGraphViewModels<ArticleViewModel>(R.id.nav_graph)

    @Suppress("UNCHECKED_CAST")
    val article by lazy { ArticleFeaturedAdapterSupplier(this, 1)() as LiveData<Article> }

    /**
     * Bound to the view lifecycle with ON_DESTROY, so a recreated view gets a new adapter and not
     * one built for the old view.
     */
    @Suppress("UNCHECKED_CAST")
    val featuredAdapter by viewLifecycleAwareLazy(
        Lifecycle.Event.ON_DESTROY,
        initializer = { ArticleFeaturedAdapterSupplier(this, 0)() as LiveListRecyclerViewAdapter<Article> }
    )

    val featuredSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY, initializer = { ItemSnapHelper() })


    private val articleObserver = FragmentChangeObserver(this, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(toolbarViewModel) {
            title.value = s(R.string.article_label)
            imageEnd.value = this@ArticleFragment.getDrawable(R.drawable.share).apply {
                setTint(this@ArticleFragment.getColor(R.color.foreground))
            }
            // Share handling is inherited from WebViewFragment; only the toolbar wiring happens
            // here.
            handleEndOnClick.value = handleShareOnClick
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the fetches below, so whatever they publish reaches
        // articleObserver.
        observe(articleViewModel.article, articleObserver)
        // Both the id and any article passed through navigation arguments go to the view model.
        articleViewModel.fetchArticle(args.articleId, args.article)
        articleViewModel.fetchArticlesFeatured(r.configuration.localeCompat)
    }
}
