/*
 * Supplies the post details screen's lazily built objects and completion callbacks, chosen by
 * index. These include the comment and image adapters, derived LiveData, the actions bottom sheet,
 * refresh listeners, and the follow-up steps after deleting, liking, following and commenting.
 * Click and refresh listeners build an instance with a case number and invoke it, often from a
 * view-model callback, and case 7 chains to case 10. Cases that only cause side effects return
 * Unit so the shared () -> Any? signature still holds.
 */
package com.jaldedex.client.fragment.social

import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.smoothScrollToBottom
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPostComment
import androidx.lifecycle.LiveData
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks

// index selects which of the fragment's lazy values or callbacks this instance provides
class PostDetailsProvider(val fragment: PostDetailsFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // Comment rows are keyed by longId, and each row binding receives handleProfileOnClick.
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner,
            R.layout.item_social_post_comment,
            fragment.socialViewModel.comments,
            SocialPostComment::longId,
            bindingVars = mapOf(39 to fragment.handleProfileOnClick)
        )
        1 -> {
            // The image adapter gets no key function, unlike the comment adapter.
            LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                R.layout.item_social_post_image,
                fragment.confirmDialog.value as MediatorLiveData<List<String>>,
                null
            )
        }
        // Combines the current user and the post as sources, with a selector that always returns
        // the post's current value.
        2 -> (listOf(fragment.mainViewModel.me, fragment.socialViewModel.post) as List<LiveData<Any?>>).reselect { fragment.socialViewModel.post.value }
        3 -> fragment.bottomSheet { PostDetailsDialogInitializer(fragment, 0).invoke(this) }
        4 -> {
            // Runs after deletePost and shows the simple dialog that PostDetailsDialogInitializer
            // case 1 configures.
            fragment.simpleDialogFragment(PostDetailsDialogInitializer(fragment, 1)).show()
            Unit
        }
        5 -> {
            // Flips liked locally and moves likeCount with it. A post with liked null or false and
            // 10 likes becomes liked with 11; an already liked post with 10 drops to 9. Post and
            // comments are then refetched with false.
            fragment.socialViewModel.setPost { it.liked = it.liked != true; it.likeCount = if (it.liked == true) it.likeCount + 1 else it.likeCount - 1 }
            fragment.socialViewModel.fetchPost(false)
            fragment.socialViewModel.fetchComments(false)
            Unit
        }
        6 -> {
            // Toggles the author's following flag on the local post; a null user stays null, and a
            // null flag becomes true.
            fragment.socialViewModel.setPost { it.user = it.user?.apply { following = following != true } }
            Unit
        }
        7 -> {
            // Clears the comment input and adds one to commentCount before refetching. Case 10
            // then scrolls to the bottom when the comments fetch runs its callback.
            fragment.requireView().findViewById<EditText>(R.id.editText_content)!!.setText("")
            fragment.socialViewModel.setPost { it.commentCount = it.commentCount.inc() }
            fragment.socialViewModel.fetchPost()
            fragment.socialViewModel.fetchComments { PostDetailsProvider(fragment, 10).invoke() }
            Unit
        }
        8 -> {
            // Clears the load-more flag that SocialRefreshListener2 case 0 set, logs the screen
            // view, and scrolls to the end of the comments.
            fragment.detailsOnLoadMore.set(false)
            FirebaseFragmentLifecycleCallbacks.logScreenView(fragment)
            // If the fragment's view is gone by the time this callback runs, view is null and no
            // scroll happens.
            fragment.view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.smoothScrollToBottom()
            Unit
        }
        9 -> {
            fragment.detailsOnRefresh.set(false)
            Unit
        }
        10 -> {
            fragment.view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.smoothScrollToBottom()
            Unit
        }
        11 -> SocialRefreshListener(fragment, 2)
        12 -> SocialRefreshListener2(fragment, 0)
        else -> fragment.socialViewModel.post.reselect { it?.images }
    }
}
