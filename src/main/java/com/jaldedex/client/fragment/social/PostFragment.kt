/*
 * Resolves a social post from the graph arguments and then leaves the screen at once. A post with
 * id 0 goes to post creation, and any other post goes to post details, passed in a bundle under
 * "post". onCreate links the loading state and may refresh hashtags. It then starts a fetch and
 * also navigates straight away if the arguments already hold a post.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.jaldedex.client.NavGraphSocialArgs
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.common.retrofit.model.SocialPost

class PostFragment : ClientBaseFragment() {
  val navArgs: NavGraphSocialArgs by navArgs()

  /**
   * This and parentViewModel are both SocialViewModel, but they are scoped to different graphs
   * (nav_graph and nav_graph_social), so they are separate instances.
   */
  private val socialViewModel: SocialViewModel
      by navGraphViewModels(R.id.nav_graph)

  val parentViewModel by navGraphViewModels<SocialViewModel>(R.id.nav_graph_social)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The activity's loading state also reflects this graph's loading state
    listener!!.loading.addSource(parentViewModel.loading, Boolean::or)

    // This runs only when the nav_graph-scoped model already holds hashtags. It passes false and
    // that list to the social-graph model.
    socialViewModel.hashtags.value?.let { parentViewModel.fetchHashtags(false, it) }

    // The post may arrive both from the arguments and from the fetch; only the first one is shown
    var switched = false
    // Calls to this lambda share the captured switched flag, so at most one navigate call happens
    // per onCreate.
    val requestSwitched = { post: SocialPost ->
      if (!switched) {
        switched = true
        findNavController().navigate(
          if (post.id == 0) R.id.action_postFragment_to_postCreateFragment else R.id.action_postFragment_to_postDetailsFragment,
          bundleOf("post" to post)
        )
      }
    }

    parentViewModel.fetchPost(navArgs.postId, navArgs.post) {
      // The isAdded check skips navigation when the fetch finishes after the fragment has been
      // detached.
      if (isAdded) parentViewModel.post.value?.let { requestSwitched(it) }
    }

    navArgs.post?.also { requestSwitched(it) }
  }
}
