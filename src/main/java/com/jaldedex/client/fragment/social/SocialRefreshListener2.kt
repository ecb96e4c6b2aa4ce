package com.jaldedex.client.fragment.social

import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.view.OnRefreshListener
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.chat.ChatFragmentInitializer

class SocialRefreshListener2(val fragment: ClientBaseFragment, val index: Int) : OnRefreshListener {
    override fun onRefresh() {
        when (index) {
            0 -> {
                val postDetails = fragment as PostDetailsFragment
                // The loading flag is raised before the fetch, and the PostDetailsProvider index 8
                // callback clears it.
                postDetails.detailsOnLoadMore.set(true)
                postDetails.socialViewModel.fetchCommentsNext(PostDetailsProvider(postDetails, 8))
            }
            else -> {
                val profile = fragment as ProfileFragment
                profile.postsOnLoadMore.set(true)
                // The number of posts already shown is read before the fetch; the !! throws if
                // that list is still null.
                val size = ((profile.postsLazy.value as MediatorLiveData<*>).value!! as List<*>).size
                profile.profileViewModel.fetchSocialPostsNext(profile.args.userId, ChatFragmentInitializer(profile, size, 18))
            }
        }
    }
}
