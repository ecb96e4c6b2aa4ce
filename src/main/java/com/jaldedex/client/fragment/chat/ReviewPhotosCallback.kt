/*
 * Acts as a one-argument callback for the review screen, and the type of its argument depends on
 * kind. Kinds 0 and 1 receive an AssetImage and edit the reviewPhotos list. Kinds 2 and up receive
 * a SimpleDialogFragment.Wrapper and fill in its dialog. Each list edit changes a mutable version
 * of the list and assigns it back. An AssetImage with id 0 is appended when fewer than maxPhotos
 * entries remain, and kind 1 appends it only if none is present.
 */
package com.jaldedex.client.fragment.chat

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.formatFragmentStringRes
import com.github.fennoza.android.util.formatFragmentStringWithArgs
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getFragmentStringRes
import com.github.fennoza.android.util.toMutable
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.AssetImage
import kotlin.jvm.functions.Function1

class ReviewPhotosCallback(
    val fragment: MarketplaceReviewFragment,
    val kind: Int
) : Function1<Any?, Unit> { // <AssetImage, SimpleDialogFragment.Wrapper>

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as AssetImage).let {
                    fragment.marketplaceViewModel.reviewPhotos.value =
                        (fragment.marketplaceViewModel.reviewPhotos.value?.toMutable()?.apply {
                            // Example with maxPhotos 3: [a, placeholder] becomes [a, img,
                            // placeholder], while [a, b, placeholder] becomes [a, b, img].
                            // removeLast throws NoSuchElementException on an empty list.
                            removeLast()
                            add(it)
                            if (size < fragment.maxPhotos) add(AssetImage())
                        })
                }
            }
            1 -> {
                (p1 as AssetImage).let {
                    // Tapping the id-0 entry opens the picker, and ChatImageChooserCallback kind 1
                    // adds the result; tapping any other photo removes it.
                    if (it.id == 0) fragment.requestEasyImageChooser(ChatImageChooserCallback(fragment, 1))
                    else fragment.marketplaceViewModel.reviewPhotos.value =
                        (fragment.marketplaceViewModel.reviewPhotos.value?.toMutable()?.apply {
                            remove(it)
                            // Example with maxPhotos 3: removing b from [a, b, placeholder] leaves
                            // [a, placeholder], which already has a placeholder. Removing c from
                            // [a, b, c] gives [a, b, placeholder].
                            if (size < fragment.maxPhotos && none { it.id == 0 }) add(AssetImage())
                        })
                }
            }
            2 -> {
                (p1 as SimpleDialogFragment.Wrapper).apply {
                    imageDrawable = getDrawable(fragment, R.drawable.ic_error_48dp)
                    text1 = getFragmentStringRes(fragment, R.string.dialog_overall_rating_error_title)
                    text2 = formatFragmentStringWithArgs(
                        fragment,
                        R.string.dialog_overall_rating_error_message, 14
                    )
                    button1Text = getFragmentStringRes(fragment, R.string.dialog_photos_upload)
                    // The first button runs the submit branch of ReviewClickListener, so
                    // confirming this dialog sends the review.
                    button1OnClickListener = ReviewClickListener(fragment, 2)
                    button2Text = getFragmentStringRes(fragment, R.string.dialog_cancel)
                }
            }
            else -> {
                (p1 as SimpleDialogFragment.Wrapper).apply {
                    imageDrawable = getDrawable(fragment, R.drawable.ic_exit_48dp)
                    // The role in the prompt is the buyer label when selling is true and the
                    // seller label otherwise.
                    text1 = formatFragmentStringRes(
                        fragment,
                        R.string.dialog_submitted_rating_prompt_message,
                        getFragmentStringRes(
                            fragment,
                            if (fragment.selling.value == true) R.string.buyer
                            else R.string.seller
                        )
                    )
                    button1Text = getFragmentStringRes(fragment, R.string.dialog_exit)
                }
            }
        }
    }
}
