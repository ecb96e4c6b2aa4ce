/*
 * Toggles the like state of one post inside a given list, matching it by id. All three kinds run
 * the same code, and kind only names the screen whose list is passed in. A null liked counts as
 * false, so the first toggle sets it to true and adds one to likeCount.
 */
package com.jaldedex.client.fragment.social

import com.jaldedex.common.retrofit.model.SocialPost

class SocialPostLikeUpdater(
    val kind: Int,
    val post: SocialPost
) : (List<SocialPost>) -> Unit {
    override fun invoke(posts: List<SocialPost>) {
        when (kind) {

            /* FollowFragment */
            0 -> {
                // Only the first post with a matching id changes, and it changes in place. If the
                // list has no match, nothing happens. For example, liked false with likeCount 4
                // becomes liked true with likeCount 5, and a second call returns it to false and
                // 4.
                posts.find { it.id == post.id }?.let { post ->
                    post.liked = !(post.liked ?: false)
                    post.likeCount += (if (post.liked == true) 1 else -1)
                }
            }

            /* PostsFragment */
            1 -> {
                posts.find { it.id == post.id }?.let { post ->
                    post.liked = !(post.liked ?: false)
                    post.likeCount += (if (post.liked == true) 1 else -1)
                }
            }

            /* ProfileFragment */
            else -> {
                posts.find { it.id == post.id }?.let { post ->
                    post.liked = !(post.liked ?: false)
                    post.likeCount += (if (post.liked == true) 1 else -1)
                }
            }

        }
    }
}
