/*
 * Completes a post load by adding its author: result holds the fetched post, and invoke receives
 * the user lookup outcome. On success, the post gets the user's profile through toSocialProfile,
 * is stored in postState, and onSuccess runs. On error, the user error goes to pendingError and
 * postState is left unchanged. Both kind branches take the same steps.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.UserProfile

class UserLookupCallback(
    val viewModel: SocialViewModel,
    val result: RetrofitResult<*>,
    val onSuccess: (() -> Unit)?,
    val kind: Int
) : (RetrofitResult<*>) -> Unit {
    override operator fun invoke(userResult: RetrofitResult<*>) {
        with (viewModel) {
            when (kind) {
                0 -> {
                    when (userResult) {
                        is RetrofitResult.Success -> {
                            // result must be a Success that wraps a SocialPost, or this cast
                            // throws once the user lookup succeeds.
                            val post = (result as RetrofitResult.Success<*>).data as SocialPost
                            // The post is changed in place, so the object inside result also
                            // carries the user afterward.
                            post.user = (userResult.data as UserProfile).toSocialProfile()
                            postState.setValueUnlessEqual(post)
                            onSuccess?.invoke()
                        }
                        is RetrofitResult.Error -> {
                            pendingError.value = userResult
                        }
                    }.exhaustive
                }
                else -> {
                    when (userResult) {
                        is RetrofitResult.Success -> {
                            val post = (result as RetrofitResult.Success<*>).data as SocialPost
                            post.user = (userResult.data as UserProfile).toSocialProfile()
                            postState.setValueUnlessEqual(post)
                            onSuccess?.invoke()
                        }
                        is RetrofitResult.Error -> {
                            // The post from result is not stored here, and onSuccess does not run.
                            pendingError.value = userResult
                        }
                    }.exhaustive
                }
            }
        }
    }
}
