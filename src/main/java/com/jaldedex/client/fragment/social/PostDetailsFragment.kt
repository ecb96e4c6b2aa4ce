/*
 * Shows one social post with its images and comments by wiring shared view models into a
 * data-bound layout. The post stream combines the current user with the loaded post and marks
 * whether that post's author is the current user. onCreate sets up the toolbar, onCreateView binds
 * its title to the author's name, onViewCreated merges loading state into the host, and every
 * onResume fetches the post and comments again. The adapters and snap helper are rebuilt for each
 * view and dropped at ON_DESTROY, and tapping an image opens a full-screen viewer over the same
 * image list.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.callbacks.ViewerImageLoader
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.getTestLabSetting
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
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
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialPostComment
import com.jaldedex.common.retrofit.model.SocialPostImage
import com.jaldedex.common.retrofit.model.SocialProfile

class PostDetailsFragment : ClientBaseFragment() {
    /**
     * The main view model is shared across the activity, the profile and social view models are
     * shared by every destination in their navigation graphs, and the toolbar view model belongs
     * to this fragment alone.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)
    val socialViewModel by navGraphViewModels<SocialViewModel>(R.id.nav_graph_social)
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    // The post is only published once the current user is known, so the author's delete flag is set.
    val post by lazy {
        // The two sources hold different value types, so the list is cast to one common LiveData
        // type.
        @Suppress("UNCHECKED_CAST")
        (listOf(mainViewModel.me, socialViewModel.post) as List<LiveData<Any?>>).reselect {
            // The result is null until both the user and the post have values; the flag is set on
            // the existing user object, so with userId 7 and me.id 7 deletable becomes true.
            mainViewModel.me.value?.let { me ->
                val id = me.id
                socialViewModel.post.value?.apply { user = user?.also { it.deletable = userId == id } }
            }
        }
    }
    val detailsOnRefresh = ObservableBoolean(false)
    val detailsOnRefreshListener by lazy { SocialRefreshListener(this, 2) }
    val detailsOnLoadMore = ObservableBoolean(false)
    val detailsOnLoadMoreListener by lazy { SocialRefreshListener2(this, 0) }

    @Suppress("UNCHECKED_CAST")
    val commentsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY,
        initializer = PostDetailsProvider(this, 0) as () -> LiveListRecyclerViewAdapter<SocialPostComment>)
    /**
     * The post's images as a live list, built on first use.
     */
    val confirmDialog = lazy(PostDetailsProvider(this, 13))
    val imagesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // The image list follows the post's images; the viewer opens over the same list.
        @Suppress("UNCHECKED_CAST")
        val images = confirmDialog.value as LiveData<List<SocialPostImage>>
        // One placeholder drawable is loaded per adapter and passed to the viewer's image loader.
        val placeholder = getDrawable(R.drawable.empty_image)
        // longId is the key each item is identified by.
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_social_post_image, images, SocialPostImage::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener { image: SocialPostImage ->
                view?.clearFocusHideSoftInput()
                // When getTestLabSetting returns true the viewer is skipped, but focus is still
                // cleared and the keyboard hidden.
                if (!getTestLabSetting(activity?.contentResolver)) {
                    // The !! throws if the list has no value, which a click on a listed item
                    // assumes cannot happen.
                    val postImages = images.value!!
                    val builderData = BuilderData(postImages, ViewerImageLoader<SocialPostImage>(20, this, placeholder)).apply {
                        // indexOf gives -1 when the image is not in the list.
                        startPosition = postImages.indexOf(image)
                        shouldStatusBarHide = false
                        imageChangeListener = SocialFragmentCallbacks(this@PostDetailsFragment)
                    }
                    // An empty list only logs a warning, tagged with the viewer library's name,
                    // and no dialog opens.
                    if (builderData.images.isNotEmpty()) ImageViewerDialog(requireContext(), builderData).show(true)
                    else Log.w(getString(com.stfalcon.imageviewer.R.string.library_name), "Images list cannot be empty! Viewer ignored.")
                }
            })
    }
    /**
     * Snaps the image row to one item per swipe and is recreated with each view.
     */
    val imagesSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { PagerSnapHelper() }
    @Suppress("UNCHECKED_CAST")
    val actionsBottomSheet: MaterialDialog by lazy(PostDetailsProvider(this, 3) as () -> MaterialDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance; the start button navigates up and the end button opens
        // the actions sheet.
        toolbarViewModel.run {
            title.value = s(R.string.social)
            imageStart.value = getDrawable(R.drawable.ic_arrow_left)
            handleStartOnClick.value = View.OnClickListener { navigateUp() }
            imageEnd.value = getDrawable(R.drawable.ic_ellipsis_vertical)
            handleEndOnClick.value = View.OnClickListener { actionsBottomSheet.show() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarViewModel.run {
            // Replaces the static title whenever the post changes; a null post or user sets the
            // title to null.
            observe(socialViewModel.post) { post: SocialPost? -> title.value = post?.user?.name }
        }

        return inflateBindingLayout(R.layout.fragment_social_post_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Combined with or, so the host shows loading while either source is true; the !! throws
        // if no listener is attached.
        listener!!.loading.addSource(socialViewModel.loading, Boolean::or)
    }

    override fun onResume() {
        super.onResume()

        // Refetching on every resume reloads the post and comments after returning from another
        // screen.
        socialViewModel.fetchPost()
        socialViewModel.fetchComments()
    }

    val handleDeleteOnClick: View.OnClickListener = PostDetailsClickListener(this, 0)

    val handleFollowOnClick: View.OnClickListener = PostDetailsClickListener(this, 1)

    val handleLikeOnClick: View.OnClickListener = PostDetailsClickListener(this, 4)

    /**
     * Only views tagged with a profile or a comment navigate; others are ignored.
     */
    val handleProfileOnClick: View.OnClickListener = PostDetailsClickListener(this, 5)

    val handleSendOnClick: View.OnClickListener = PostDetailsClickListener(this, 6)
}
