/*
 * Shows a user's social profile and posts, switching between the signed-in user's own view and
 * another user's view by comparing the navigation argument userId with the main view model's
 * userId. onCreateView sets up the toolbar, onViewCreated wires the shared loading flag and error
 * handling and clears the posts, and onResume then fetches the profile and posts again. The post
 * list combines two profileViewModel LiveData sources through reselect. Swipe-refresh and
 * load-more state lives in ObservableBoolean fields that the bound layout can read.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.lifecycleAwareLazy
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.navGraphViewModels
import com.github.fennoza.android.util.postRun
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.common.retrofit.model.SocialPost
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class ProfileFragment: ClientBaseFragment() {

    val args: ProfileFragmentArgs by navArgs()

    val mainViewModel by activityViewModels<MainViewModel>()

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)

    // Falls back to the profile graph when the social graph is not on the back stack
    val socialViewModel by navGraphViewModels<SocialViewModel>(
        R.id.nav_graph_social,
        R.id.nav_graph
    )
    /**
     * Computed once on first access and then cached, so a later change to mainViewModel.userId
     * does not change it while this fragment exists.
     */
    val self: Boolean by lazy { args.userId == mainViewModel.userId.toInt() }

    val posts by lazy {
        @Suppress("UNCHECKED_CAST")
        (listOf(profileViewModel.socialPosts, profileViewModel.socialProfile) as List<LiveData<Any?>>).reselect {
            // A null posts value yields an empty list, so the result is never null.
            val socialPosts = profileViewModel.socialPosts.value ?: return@reselect emptyList<SocialPost>()
            // The own profile's list starts with a blank post
            if (socialPosts.isNotEmpty() && socialPosts[0].id != 0 &&
                profileViewModel.socialProfile.value?.let { it.id == mainViewModel.userId.toInt() } == true
            ) listOf(SocialPost()) + socialPosts
            else socialPosts
        }
    }

    @Suppress("UNCHECKED_CAST")
    val postsAdapter: LiveListRecyclerViewAdapter<SocialPost> by lifecycleAwareLazy(Lifecycle.Event.ON_PAUSE,
        initializer = ProfileFragmentSwitchFunction(this, 0) as () -> LiveListRecyclerViewAdapter<SocialPost>)
    val postsOnRefresh = ObservableBoolean(false)

    val postsOnRefreshListener by lazy {
        OnRefreshListener {
            // The flag is raised before the fetch and cleared only in the completion callback, so
            // it stays set for the whole request.
            postsOnRefresh.set(true)
            profileViewModel.fetchSocialPosts(true, args.userId) { postsOnRefresh.set(false) }
        }
    }

    val postsOnLoadMore = ObservableBoolean(false)

    val postsOnLoadMoreListener by lazy { SocialRefreshListener2(this, 1) }

    val handleCreateOnClick: View.OnClickListener = ProfileClickListener(this, 0)

    val handleEditOnClick: View.OnClickListener = ProfileClickListener(this, 1)

    val handleFollowOnClick: View.OnClickListener = ProfileClickListener(this, 2)

    val handleFollowersOnClick: View.OnClickListener = ProfileClickListener(this, 3)

    val handleFollowingOnClick: View.OnClickListener = ProfileClickListener(this, 4)

    /**
     * Likes are toggled through the social view model for other users' posts only.
     */
    val handleLikeOnClick: View.OnClickListener = ProfileClickListener(this, 7)

    val handleMessageOnClick: View.OnClickListener = ProfileClickListener(this, 8)

    val handleReportOnClick: View.OnClickListener = ProfileClickListener(this, 9)

    @Suppress("UNCHECKED_CAST")
    val actionsBottomSheet: MaterialDialog by lazy(ProfileFragmentSwitchFunction(this, 6) as () -> MaterialDialog)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val toolbarViewModel = toolbarViewModel
        // On the own profile the title is a fixed string. Otherwise it follows the loaded
        // profile's name, and null values leave the current title in place.
        if (self) toolbarViewModel.title.value = s(R.string.title_me)
        else observe(profileViewModel.socialProfile) {
            it ?: return@observe
            toolbarViewModel.title.value = it.name
        }
        toolbarViewModel.imageStart.value =
            getDrawable(R.drawable.ic_drawer)
        // The start button runs the activity's back handling even though it shows the drawer icon.
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { requireActivity().onBackPressed() }
        // The menu icon and the actions bottom sheet appear only on other users' profiles. The
        // sheet is lazy, so it is built on the first tap.
        if (!self) {
            toolbarViewModel.imageEnd.value =
                getDrawable(R.drawable.ic_menu)
            toolbarViewModel.handleEndOnClick.value = View.OnClickListener { actionsBottomSheet.show() }
        }
        return inflateBindingLayout(
            R.layout.fragment_social_profile, container, false
        )
    }

    override fun onResume() {
        super.onResume()
        // Preload data is passed only when the cached signed-in user has the requested id. For
        // example, me.id 7 with args.userId 7 preloads from me, while args.userId 9 passes null.
        profileViewModel.fetchProfile(
            true,
            args.userId,
            preload = (mainViewModel.me.value
                .takeIf { it?.id == args.userId }
                ?.toUserProfile())
        )
        // This runs on every resume, so returning to the screen reloads the posts.
        profileViewModel.fetchSocialPosts(true, args.userId)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared loading state follows the loading of both view models
        listener!!.loading.addSource(socialViewModel.loading, Boolean::or)
        // The hosting activity must be a MainActivity, otherwise this cast throws. Errors from
        // both view models go to the same handler.
        observe(socialViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        // listener must already be set by this point, because the !! throws on null.
        listener!!.loading.addSource(profileViewModel.loading, Boolean::or)
        observe(profileViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        // onViewCreated runs before onResume, so the posts are cleared first and the fetch in
        // onResume fills them again.
        profileViewModel.emptySocialPosts()
    }
}
