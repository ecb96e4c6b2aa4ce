/*
 * Creates, by kind, the lazily built parts of the post creation screen. Kind 0 derives the
 * featured hashtags from the view model's hashtags. Kinds 1 and 2 build the adapters for those
 * hashtags and for the uploaded images, and any other kind shows the dialog after a post is
 * created. Both adapters need the view lifecycle owner, so they can only be built once the view
 * exists.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.SocialPostHashtag

class PostCreateLazyFactory(
    val fragment: PostCreateFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {

            /* hashtagsFeatured */
            0 -> {
                // Keeps only hashtags whose featured value is above zero. A null list stays null.
                fragment.socialViewModel.hashtags.reselect { hashtags ->
                    hashtags?.filter { it.featured > 0 }
                }
            }

            /* hashtagsAdapter */
            1 -> {
                // The rows read fragment.hashtagsFeatured, the list that kind 0 derives. Each row
                // layout also receives the current post through the binding variable post, and
                // tapping a row goes to PostCreateActionHandler kind 2.
                LiveListRecyclerViewAdapter(
                    fragment.viewLifecycleOwner,
                    R.layout.item_social_post_hashtag,
                    fragment.hashtagsFeatured,
                    SocialPostHashtag::longId,
                    LiveListRecyclerViewAdapter.OnItemClickListener(
                        PostCreateActionHandler(fragment, 2)
                    ),
                    bindingVars = mapOf(
                        BR.post to fragment.socialViewModel.post
                    )
                )
            }

            /* imagesAdapter */
            2 -> {
                // The footer comes after the images and does not span the full width. Clicking it
                // opens the image chooser through PostCreateClickListener kind 2, and tapping an
                // image removes it through PostCreateActionHandler kind 3.
                LiveListRecyclerViewAdapter(
                    fragment.viewLifecycleOwner,
                    R.layout.item_social_post_upload_image,
                    fragment.socialViewModel.uploadedImages,
                    AssetImage::longId,
                    LiveListRecyclerViewAdapter.OnItemClickListener(
                        PostCreateActionHandler(fragment, 3)
                    ),
                    footerLayoutId = R.layout.item_social_post_upload_image_footer,
                    footerFullSpan = false,
                    footerClickListener = PostCreateClickListener(fragment, 2)
                )
            }

            /* after post created */
            else -> {
                // This branch runs from the submit callback in PostCreateClickListener. The dialog
                // content is filled in by PostCreateActionHandler kind 0.
                fragment.simpleDialogFragment {
                    PostCreateActionHandler(fragment, 0)(this)
                }.show()
                Unit
            }

        }
    }
}
