/*
 * Shows a paged, searchable list of articles filtered by article type, backed by a
 * nav-graph-scoped ArticleViewModel that the back callback and selection handler also use.
 * onCreateView puts the search text and a clear button into the toolbar. onViewCreated wires
 * loading, errors and back handling, then resets and refetches unless the user is returning from
 * the article screen. Pull-to-refresh refetches with the true flag, while load-more fetches again
 * and then scrolls to the first new item.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.R as LibraryR
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.r
import com.github.fennoza.android.util.toOnClickListener
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ArticleViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.ArticleType
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class ArticlesFragment : ClientBaseFragment() {

    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Scoped to the navigation graph, so the search, type and article list outlive this fragment's
     * view while the user opens an article and comes back.
     */
    val articleViewModel: ArticleViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Rebuilt for each view lifecycle and dropped at that view's ON_DESTROY. Items are keyed by
     * longId, and a click passes the article to the selection handler with 0, where the type list
     * passes 1.
     */
    val articlesAdapter: LiveListRecyclerViewAdapter<Article> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<Article>(
            viewLifecycleOwner,
            R.layout.item_article,
            articleViewModel.articles,
            Article::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener { ArticlesSelectionHandler(this@ArticlesFragment, 0)(it) },
        )
    }

    val articlesOnRefresh = ObservableBoolean(false)

    val articlesOnRefreshListener: OnRefreshListener by lazy {
        OnRefreshListener {
            // Passes the true flag, as the back callback does after clearing a search, which the
            // load-more path leaves out.
            articleViewModel.fetchArticles(r.configuration.localeCompat, true)
        }
    }

    val articlesOnLoadMore = ObservableBoolean(false)

    val articlesOnLoadMoreListener: OnLoadMoreListener by lazy {
        OnLoadMoreListener {
            // Read before fetching, so the old count is the index of the first article added after
            // it: with 20 rows shown, the scroll targets position 20.
            val position = articlesAdapter.itemCount
            articleViewModel.fetchArticles(r.configuration.localeCompat) {
                view?.let { view -> view.post(ScrollToItemRunnable(view, position)) }
            }
        }
    }

    /**
     * Same per-view lifecycle as the article list; clicks go to the selection handler with 1.
     */
    val typesAdapter: LiveListRecyclerViewAdapter<ArticleType> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<ArticleType>(
            viewLifecycleOwner,
            R.layout.item_article_type,
            articleViewModel.types,
            ArticleType::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener { ArticlesSelectionHandler(this@ArticlesFragment, 1)(it) },
            // Each type button reads the selected type (variable 84) to show which is on
            mapOf(84 to articleViewModel.type),
        )
    }

    /**
     * One callback per view, used both as the toolbar clear button's click handler and by the
     * system back dispatcher, so both behave alike.
     */
    private val backPressedCallbackLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        ArticlesBackPressedCallback(this@ArticlesFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = run {
        val toolbarViewModel = toolbarViewModel

        observe(articleViewModel.search) { search ->
            toolbarViewModel.textStart.value = search
        }

        toolbarViewModel.apply {
            imageStart.value = getDrawable(R.drawable.ic_clear)
            handleStartOnClick.value = backPressedCallbackLazy.value.toOnClickListener()
        }

        inflateBindingLayout(R.layout.fragment_articles, container, false)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if no listener is attached by now. Article loading is merged into that
        // loading value with or, so it stays true while either source is loading.
        val loading = listener!!.loading

        loading.addSource(articleViewModel.loading, Boolean::or)

        observe(articleViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // Each new search result scrolls the list to the top and expands the toolbar, queued on
        // the view.
        observe(articleViewModel.searched) {
            view.post(ScrollToTopRunnable(view, this@ArticlesFragment))
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallbackLazy.value,
        )

        val activity = activity
        if (activity != null) {
            val navHostFragment = activity.supportFragmentManager.findFragmentById(
                LibraryR.id.nav_host_fragment,
            ) as? NavHostFragment
            // The nav host view's tag holds the previous destination; a missing tag or failed cast
            // gives null, so the reset below runs.
            val lastDestination =
                navHostFragment!!.requireView().getTag(LibraryR.id.nav_destination_last) as? NavDestination
            // Coming back from an article keeps the current search and list
            if (lastDestination?.id == R.id.articleFragment) {
                return
            }
        }
        // A fresh visit starts with no search, no type and an empty list before the types and the
        // first page for the current locale are fetched.
        articleViewModel.apply {
            emptySearch()
            emptyType()
            emptyArticles()
            fetchArticleTypes()
            fetchArticles(r.configuration.localeCompat)
        }
    }
}
