/*
 * Handles swipe-to-refresh for five social screens. Each branch casts the fragment to the type its
 * kind names, so kind and fragment type must agree or the cast throws ClassCastException. Each
 * branch sets the screen's refreshing flag, clears the loaded list in a view model, and fetches it
 * again with a completion callback. Every fetch passes setLoading = false except those in the post
 * details branch.
 */
package com.jaldedex.client.fragment.social

import com.jaldedex.client.fragment.ClientBaseFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class SocialRefreshListener(
    val fragment: ClientBaseFragment,
    val kind: Int,
) : OnRefreshListener {
    override fun onRefresh() {
        when (kind) {

            /* FollowFragment */
            0 -> {
                fragment as FollowFragment
                fragment.postsOnRefresh.set(true)
                fragment.socialViewModel.emptyPosts()
                fragment.socialViewModel.fetchPostsFollowing(
                    setLoading = false,
                    { FollowFragmentSupplier(fragment, 1)() }
                )
            }

            /* LatestFragment */
            1 -> {
                fragment as LatestFragment
                fragment.hashtagsOnRefresh.set(true)
                fragment.socialViewModel.emptyHashtags()
                // Banners are fetched without a callback. Only the hashtag fetch's completion
                // resets hashtagsOnRefresh, through LatestLazyFactory kind 3.
                fragment.socialViewModel.fetchBanners(setLoading = false)
                fragment.socialViewModel.fetchHashtagsLatest(
                    setLoading = false,
                    callback = { LatestLazyFactory(fragment, 3)() }
                )
            }

            /* PostDetailsFragment */
            2 -> {
                fragment as PostDetailsFragment
                fragment.detailsOnRefresh.set(true)
                // The post itself is fetched again, and its comments are then cleared and
                // refetched. Neither call passes setLoading, so their defaults apply.
                fragment.socialViewModel.fetchPost()
                fragment.socialViewModel.emptyComments()
                fragment.socialViewModel.fetchComments(
                    callback = { PostDetailsProvider(fragment, 9)() }
                )
            }

            /* PostsFragment */
            3 -> {
                fragment as PostsFragment
                fragment.postsOnRefresh.set(true)
                fragment.socialViewModel.emptyPosts()
                fragment.socialViewModel.fetchPosts(
                    setLoading = false,
                    hashtagId = fragment.socialViewModel.hashtag.value?.id,
                    callback = { PostsProvider(fragment, 1)() }
                )
            }

            /* ProfileFragment */
            else -> {
                fragment as ProfileFragment
                fragment.postsOnRefresh.set(true)
                fragment.profileViewModel.emptySocialPosts()
                // Both the profile and its posts are refetched for the userId held in
                // fragment.args.
                fragment.profileViewModel.fetchProfile(setLoading = false, fragment.args.userId)
                fragment.profileViewModel.fetchSocialPosts(
                    setLoading = false,
                    fragment.args.userId,
                    { ProfileFragmentSwitchFunction(fragment, 4)() }
                )
            }

        }
    }
}
