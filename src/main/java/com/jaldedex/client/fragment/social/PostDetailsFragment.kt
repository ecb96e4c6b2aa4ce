package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.SocialPostComment
import com.jaldedex.common.retrofit.model.SocialPostImage
import com.jaldedex.common.retrofit.model.SocialProfile
import refresh.OnRefreshListener

class PostDetailsFragment : ClientBaseFragment() {
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to the navigation graph, so the state is shared with other fragments in that graph.
     */
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.navigation_profile)
    val socialViewModel by navGraphViewModels<SocialViewModel>(R.id.navigation_social)
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    // The post is only published once the current user is known, so the author's delete flag is set.
    val post by lazy {
        reselect(socialViewModel.post) {
            // The delete flag compares the post's userId with the signed-in user's id, so it needs
            // the current user before it can be set.
            mainViewModel.me.value?.let { me ->
                val id = me.id
                socialViewModel.post.value?.apply { user = user?.also { it.deletable = userId == id } }
            }
        }
    }
    val detailsOnRefresh = ObservableBoolean(false)
    val detailsOnRefreshListener by lazy { OnRefreshListener { socialViewModel.fetchPost() } }
    val detailsOnLoadMore = ObservableBoolean(false)
    val detailsOnLoadMoreListener by lazy { OnLoadMoreListener { socialViewModel.fetchComments() } }

    /**
     * Adapters and the snap helper are tied to the view lifecycle and rebuilt for each new view,
     * so none keeps an old viewLifecycleOwner.
     */
    val commentsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { LiveListRecyclerViewAdapter<SocialPostComment>(viewLifecycleOwner, SocialPostComment.DIFF_CALLBACK, SocialPostComment::longId) }
    private val confirmDialog by lazy {
        createConfirmDialog(2, View.OnClickListener { v ->
            when (v.id) {
                // With no post loaded, the confirm click does nothing.
                R.id.button_confirm_yes -> socialViewModel.delete(post.value ?: return@OnClickListener)
            }
        })
    }
    val imagesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // The image list follows the post's images, including its null.
        val images by lazy { reselect(post) { it?.images } }
        LiveListRecyclerViewAdapter<SocialPostImage>(viewLifecycleOwner, images, SocialPostImage::longId)
    }
    val imagesSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { PagerSnapHelper() }
    val actionsBottomSheet: MaterialDialog by lazy {
        createActionsBottomSheet(3, View.OnClickListener { v ->
            when (v.id) {
                R.id.button_actions_delete -> confirmDialog.show()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarViewModel.run {
            title.value = s(R.string.social)
            imageStart.value = getDrawable(R.drawable.ic_arrow_left)
            handleStartOnClick.value = View.OnClickListener { safeNavigateUp() }
            imageEnd.value = getDrawable(R.drawable.ic_ellipsis_vertical)
            handleEndOnClick.value = View.OnClickListener { actionsBottomSheet.show() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarViewModel.run {
            // Replaces the "social" title set in onCreate with the author's name; a post or user
            // of null sets the title to null.
            observe(socialViewModel.post) { title.value = it?.user?.name }
        }

        return inflateBindingLayout(R.layout.fragment_social_post_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Merged with "or", so the host's loading flag stays true while this fragment's social
        // loading is true too.
        listener!!.loading.addSource(socialViewModel.loading, Boolean::or)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the post and its comments are reloaded whenever this screen
        // comes back to the foreground.
        socialViewModel.fetchPost()
        socialViewModel.fetchComments()
    }

    val handleDeleteOnClick = View.OnClickListener {
        confirmDialog.show()
    }

    val handleFollowOnClick = View.OnClickListener {
        val user = post.value?.user ?: return@OnClickListener

        // Toggles the subscription from the author's current state.
        if (user.subscribed) {
            profileViewModel.unsubscribe(user)
        } else {
            profileViewModel.subscribe(user)
        }
    }

    val handleLikeOnClick = View.OnClickListener {
        val post = post.value ?: return@OnClickListener

        if (post.isLiked) {
            socialViewModel.unlike(post)
        } else {
            socialViewModel.like(post)
        }
    }

    /**
     * Only views tagged with a SocialProfile navigate; others are ignored.
     */
    val handleProfileOnClick = View.OnClickListener { v ->
        val user = v.tag as? SocialProfile ?: return@OnClickListener

        val direction = PostDetailsFragmentDirections.actionNavigationSocialPostDetailsFragmentToNavigationSocialProfileFragment(user)
        safeNavigate(direction)
    }

    val handleSendOnClick = View.OnClickListener {
        val post = post.value ?: return@OnClickListener
        val commentContent = post.commentContent ?: return@OnClickListener

        // Null or blank comment text is never sent.
        if (commentContent.isNotBlank()) {
            socialViewModel.createComment(post, commentContent)
        }
    }
}
