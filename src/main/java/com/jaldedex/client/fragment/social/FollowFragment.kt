/*
 * Shows the feed of posts from followed users. The fragment inflates its layout, and each resume
 * asks the graph-scoped SocialViewModel to fetch the following feed again. Once the view exists,
 * the host's loading flag is tied to that view model's loading state. The adapter, refresh and
 * load-more flags, their listeners and the like and profile click handlers are exposed as public
 * properties, with the behaviour itself held in separate helper classes.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.common.retrofit.model.SocialPost
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class FollowFragment : ClientBaseFragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity gets this same instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the nav_graph back stack entry, so fragments in that graph share one
     * SocialViewModel and keep it while the graph stays on the back stack.
     */
    val socialViewModel: SocialViewModel by navGraphViewModels(R.id.nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(R.layout.fragment_social_follow, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first creation, so coming back to this screen
        // fetches the following feed again.
        socialViewModel.fetchPostsFollowing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! requires a host listener to be attached; if it is null, this throws.
        super.onViewCreated(view, savedInstanceState)
        // The host's loading indicator starts as the OR of both states, then follows this view model's loading
        listener!!.loading.addSource(socialViewModel.loading, Boolean::or)
    }

    /**
     * Built lazily by viewLifecycleAwareLazy, with ON_DESTROY passed as its event. The unchecked
     * cast gives the supplier the adapter's function type.
     */
    @Suppress("UNCHECKED_CAST")
    val postsAdapter: LiveListRecyclerViewAdapter<SocialPost> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY,
        initializer = FollowFragmentSupplier(this, 0) as () -> LiveListRecyclerViewAdapter<SocialPost>)

    /**
     * Starts false, meaning no refresh is in progress.
     */
    val postsOnRefresh: ObservableBoolean = ObservableBoolean(false)

    /**
     * Pull-to-refresh starts the feed again from its first page; load-more asks for the page after
     * the posts already shown. Each raises its ObservableBoolean and its callback lowers it.
     */
    val postsOnRefreshListener: OnRefreshListener by lazy { SocialRefreshListener(this, 0) }

    val postsOnLoadMore: ObservableBoolean = ObservableBoolean(false)

    /**
     * The lazy delegate creates the task on its first access only.
     */
    val postsOnLoadMoreListener: Runnable by lazy { FollowFragmentLoadMoreTask(this, 0) }

    /**
     * One listener class serves both handlers; type 0 and type 1 select which branch it takes.
     */
    val handleLikeOnClick: View.OnClickListener =
        FollowFragmentClickListener(fragment = this, type = 0)

    val handleProfileOnClick: View.OnClickListener =
        FollowFragmentClickListener(fragment = this, type = 1)

}
