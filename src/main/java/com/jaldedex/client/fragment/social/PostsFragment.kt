/*
 * Shows a list of social posts for the hashtag held in a SocialViewModel shared across the
 * navigation graph. Creating the view sets the status bar colour, binds the toolbar title to the
 * hashtag and makes the start icon go back, then inflates the bound layout. Each resume fetches
 * posts for the current hashtag id, and destroying the fragment empties the shared post list.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.SocialPost

class PostsFragment : ClientBaseFragment() {

    /**
     * Scoped to the navigation graph, so it outlives this fragment and keeps its posts until
     * onDestroy empties them.
     */
    val socialViewModel: SocialViewModel by navGraphViewModels(R.id.nav_graph)
    /**
     * Scoped to this fragment alone, unlike the shared social view model.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * The adapter is created lazily and tied to the view lifecycle's ON_DESTROY event instead of
     * the fragment's.
     */
    @Suppress("UNCHECKED_CAST")
    val postsAdapter: LiveListRecyclerViewAdapter<SocialPost> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY,
        initializer = PostsProvider(this, 0) as () -> LiveListRecyclerViewAdapter<SocialPost>)

    val postsOnRefresh = ObservableBoolean(false)
    val postsOnRefreshListener: SwipeRefreshLayout.OnRefreshListener by lazy { SocialRefreshListener(this, 3) }

    val postsOnLoadMore = ObservableBoolean(false)
    val postsOnLoadMoreListener: Runnable by lazy { FollowFragmentLoadMoreTask(this, 2) }

    val fabCollapsed = ObservableBoolean(false)

    /**
     * Each click flips the flag: false becomes true, and a second click returns it to false.
     */
    val handleCreateOnClick = View.OnClickListener {
        fabCollapsed.set(!fabCollapsed.get())
    }

    val handleLikeOnClick: View.OnClickListener = PostsClickListener(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This colour holds while the view exists; onDestroyView sets a different one.
        requireActivity().window.statusBarColor = getColor(2131099744)
        toolbarViewModel.apply {
            // A null hashtag clears the title.
            observe(socialViewModel.hashtag) {
                title.value = it?.title
            }
            imageStart.value = getDrawable(2131231134)
            // The start icon returns to the previous destination.
            handleStartOnClick.value = View.OnClickListener {
                findNavController().popBackStack()
            }
        }
        return inflateBindingLayout(R.layout.fragment_social_posts, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, so posts stay in the shared view model
        // while only the view is torn down.
        socialViewModel.emptyPosts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.statusBarColor = getColor(2131101114)
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume; with no hashtag the id passed is null.
        socialViewModel.fetchPosts(hashtagId = socialViewModel.hashtag.value?.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Feed the view model's loading state into the shared loading state
        listener!!.loading.addSource(socialViewModel.loading, Boolean::or)
    }
}
