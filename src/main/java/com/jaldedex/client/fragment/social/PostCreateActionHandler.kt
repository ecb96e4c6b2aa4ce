/*
 * Holds the callbacks of the post creation screen, with the callback chosen by kind. Kind 0 and
 * the fallback fill in a SimpleDialogFragment.Wrapper. Kind 1 appends an uploaded image, kind 2
 * hands a tapped hashtag to the post, and kind 3 removes a tapped image. The uploaded image list
 * is replaced with a new list through plus or minus rather than mutated, so observers of the
 * LiveData receive a new value.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.SocialPostHashtag

class PostCreateActionHandler(
    val fragment: PostCreateFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(_nullableThisRef: Any?) {
        return when (kind) {

            /* post created dialog */
            0 -> {
                // This dialog follows a created post and is opened by PostCreateLazyFactory's last
                // branch. Its dismissal is handled by DismissHandler kind 1.
                _nullableThisRef as SimpleDialogFragment.Wrapper
                _nullableThisRef.imageDrawable = fragment.getDrawable(R.drawable.ic_undraw_unicorn)
                _nullableThisRef.text1 = fragment.s(R.string.twitter_discard_post)
                _nullableThisRef.button1Text = fragment.s(R.string.twitter_discard)
                _nullableThisRef.onDismissListener =
                    DismissHandler(fragment, 1)
                Unit
            }

            /* image uploaded */
            1 -> {
                _nullableThisRef as AssetImage
                fragment.socialViewModel.uploadedImages.value =
                    fragment.socialViewModel.uploadedImages.value?.plus(_nullableThisRef)
                Unit
            }

            /* hashtagsAdapter */
            2 -> {
                _nullableThisRef as SocialPostHashtag
                // Taps on a hashtag are ignored while loading is true or unset, and also when
                // there is no listener, because null never equals false.
                if (fragment.listener?.loading?.value == false) {
                    fragment.socialViewModel.setPost(FollowFragmentItemConsumer(_nullableThisRef, 1))
                }
                Unit
            }

            /* imagesAdapter */
            3 -> {
                _nullableThisRef as AssetImage
                if (fragment.listener?.loading?.value == false) {
                    fragment.socialViewModel.uploadedImages.value =
                        fragment.socialViewModel.uploadedImages.value?.minus(_nullableThisRef)
                }
                Unit
            }

            /* missing images dialog */
            else -> {
                // PostCreateClickListener's submit shows this warning when no image has been
                // uploaded. Its dismissal is handled by DismissHandler kind 0.
                _nullableThisRef as SimpleDialogFragment.Wrapper
                _nullableThisRef.imageDrawable = fragment.getDrawable(R.drawable.ic_undraw_warning)
                _nullableThisRef.text1 = fragment.s(R.string.twitter_warn_discard)
                _nullableThisRef.button2Text = fragment.s(R.string.twitter_confirm_discard)
                _nullableThisRef.onDismissListener = DismissHandler(fragment, 0)
                Unit
            }

        }
    }
}
