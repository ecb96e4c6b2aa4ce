package com.jaldedex.client.fragment.social

import com.jaldedex.client.fragment.ClientBaseFragment
import refresh.OnRefreshListener

/**
 * Shared refresh listener for several social screens. `kind` selects the screen, and the fragment
 * must match it or the cast below throws ClassCastException.
 */
class SocialRefreshListener(
    val fragment: ClientBaseFragment,
    val kind: Int,
) : OnRefreshListener {
    override fun onRefresh() {
        when (kind) {

            /* FollowFragment */
            0 -> {
                fragment as FollowFragment
                fragment.postsOnRefresh.setLoading(true)
                // Clears the posts before fetching, so the refresh starts from an empty list.
                fragment.socialViewModel.emptyPosts()
                fragment.socialViewModel.fetchPostsFollowing(
                    showError = false,
                    FollowFragmentSupplier(fragment, 1)
                )
            }

            /* LatestFragment */
            1 -> {
                fragment as LatestFragment
                fragment.hashtagsOnRefresh.setLoading(true)
                fragment.socialViewModel.emptyHashtags()
                fragment.socialViewModel.fetchBanners(showError = false)
                // LatestLazyFactory kind 3 turns the hashtag refresh indicator off.
                fragment.socialViewModel.fetchHashtagsLatest(
                    showError = false,
                    callback = LatestLazyFactory(fragment, 3)
                )
            }

            /* PostDetailsFragment */
            2 -> {
                fragment as PostDetailsFragment
                fragment.detailsOnRefresh.setLoading(true)
                // Only the comments are emptied. The post is fetched again without being cleared
                // first.
                fragment.socialViewModel.fetchPost()
                fragment.socialViewModel.emptyComments()
                fragment.socialViewModel.fetchComments(
                    callback = PostDetailsProvider(fragment, 9)
                )
            }

            /* PostsFragment */
            3 -> {
                fragment as PostsFragment
                fragment.postsOnRefresh.setLoading(true)
                fragment.socialViewModel.emptyPosts()
                fragment.socialViewModel.fetchPosts(
                    showError = false,
                    hashtagId = fragment.socialViewModel.hashtag.value?.id,
                    callback = PostsFragmentCallback(fragment, 1)
                )
            }

            /* ProfileFragment */
            else -> {
                // Any kind other than 0 to 3 lands here.
                fragment as ProfileFragment
                fragment.postsOnRefresh.setLoading(true)
                fragment.profileViewModel.emptySocialPosts()
                fragment.profileViewModel.fetchProfile(showError = false, fragment.args.userId)
                fragment.profileViewModel.fetchSocialPosts(
                    showError = false,
                    fragment.args.userId,
                    ProfileFragmentCallback(fragment, 4)
                )
            }

        }
    }
}
