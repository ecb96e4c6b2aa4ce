/*
 * Routes clicks on the post creation screen by kind. Kind 0 submits the post, kind 1 navigates up,
 * and any other kind opens the image chooser from the footer of the images list.
 */
package com.jaldedex.client.fragment.social

import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.clearFocusHideSoftInput

class PostCreateClickListener(
    val fragment: PostCreateFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {

            /* submit */
            0 -> {
                // Submitting needs at least one uploaded image. With a null or empty list, the
                // warning dialog built by PostCreateActionHandler's fallback branch is shown
                // instead.
                if (!fragment.socialViewModel.uploadedImages.value.isNullOrEmpty()) {
                    fragment.view?.clearFocusHideSoftInput()
                    // Focus is cleared and the keyboard hidden first. When createPost calls back,
                    // PostCreateLazyFactory kind 3 shows the post-created dialog.
                    fragment.socialViewModel.createPost {
                        PostCreateLazyFactory(fragment, 3)()
                    }
                } else {
                    fragment.simpleDialogFragment {
                        PostCreateActionHandler(fragment, 4)(this)
                    }.show()
                }
            }

            /* onUp */
            1 -> {
                fragment.navigateUp()
            }

            /* imagesAdapterFooterLayoutClickListener */
            else -> {
                // The chooser does not open while loading is true or unset, or when there is no
                // listener.
                if (fragment.listener?.loading?.value == false) {
                    fragment.requestEasyImageChooser(PostCreateImageCallback(fragment))
                }
            }

        }
    }
}
