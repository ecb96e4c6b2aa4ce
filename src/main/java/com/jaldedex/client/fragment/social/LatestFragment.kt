/*
 * Shows the social feed's latest tab, a banner strip above a paged hashtag list, both drawn from a
 * SocialViewModel shared across the navigation graph. Each resume refetches both lists,
 * pull-to-refresh refetches the hashtags and load-more asks for the next hashtag page. Adapters
 * and the snap helper are built lazily against the view lifecycle, while the observable flags live
 * as long as the fragment.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import androidx.recyclerview.widget.LinearSnapHelper
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.common.retrofit.enums.BannerPage
import com.jaldedex.common.retrofit.enums.BannerType
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.SocialPostHashtag

class LatestFragment : ClientBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_social_latest, container, false)
    }

    /**
     * Scoped to the nav_graph back stack entry, so fragments in that graph share one instance and
     * its state; the graph must be on the back stack when this is first read.
     */
    val socialViewModel by navGraphViewModels<SocialViewModel>(R.id.nav_graph)

    /**
     * Runs on every return to the foreground, not only the first, so both lists are refetched
     * whenever the tab becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        socialViewModel.apply {
            fetchBanners()
            fetchHashtagsLatest()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Feed the social view model's loading state into the listener's loading indicator
        listener!!.loading.addSource(socialViewModel.loading, Boolean::or)
    }

    /**
     * Built on first read and kept only if page is SOCIAL and type is NORMAL, so a list of three
     * banners with one such match yields one, and an empty list stays empty.
     */
    val banners by lazy {
        socialViewModel.banners.reselect { list ->
            list.filter { banner -> banner.page == BannerPage.SOCIAL && banner.type == BannerType.NORMAL }
        }
    }
    /**
     * The cast is unchecked, so the factory given index 0 must produce an adapter of Banner items,
     * and index 1 below one of SocialPostHashtag items.
     */
    @Suppress("UNCHECKED_CAST")
    val bannersAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY,
        initializer = LatestLazyFactory(this, 0) as () -> LiveListRecyclerViewAdapter<Banner>)

    val bannersSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY, initializer = ::LinearSnapHelper)

    @Suppress("UNCHECKED_CAST")
    val hashtagsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY,
        initializer = LatestLazyFactory(this, 1) as () -> LiveListRecyclerViewAdapter<SocialPostHashtag>)
    val hashtagsOnRefresh = ObservableBoolean(false)
    /**
     * Pull-to-refresh reloads the first page of latest hashtags, the same call made on resume.
     */
    val hashtagsOnRefreshListener by lazy {
        OnRefreshListener {
            socialViewModel.fetchHashtagsLatest()
        }
    }
    val hashtagsNestedScrollingEnabled = ObservableBoolean(false)

    val scrollViewOnScrollListener = SocialFragmentCallbacks(this)
    val hashtagsOnLoadMore = ObservableBoolean(false)
    /**
     * Load-more asks for the following page rather than reloading the first.
     */
    val hashtagsOnLoadMoreListener by lazy {
        Runnable {
            socialViewModel.fetchHashtagsLatestNext()
        }
    }
}
