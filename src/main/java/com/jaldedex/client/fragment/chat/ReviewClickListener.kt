/*
 * Handles the buttons on the review screen, selected by action. Action 0 checks the rating and the
 * comment before opening a dialog, action 1 navigates up, and any other value submits the review.
 * Submitting calls reviewBuyer when selling is true and reviewSeller otherwise. Each call sends
 * the rating as an Int, the trimmed comment, and the review photos without the id-0 placeholder.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.getFragmentStringRes
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat

class ReviewClickListener(
    val fragment: MarketplaceReviewFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // overall rating click listener
                // When ratingOverall.b is null, ReviewPhotosCallback kind 3 fills the dialog.
                // Otherwise the comment is checked next.
                if (fragment.ratingOverall.b == null) {
                    simpleDialogFragment(
                        fragment,
                        ReviewPhotosCallback(
                            fragment,
                            3
                        )
                    ).show()
                } else {
                    val trimmedComment = fragment.readTrimmedComment()
                    // A blank comment focuses the comment field and passes the required-field text
                    // to commentError.d. A filled comment passes an empty string instead, hides
                    // the keyboard and opens the kind-2 dialog, whose first button submits.
                    if (trimmedComment.isNullOrBlank()) {
                        fragment.requireView().findViewById<TextInputEditText>(R.id.rateTransactionCommentEditText)
                            .requestFocus()
                        fragment.commentError.d(getFragmentStringRes(fragment, R.string.field_required_error))
                    } else {
                        fragment.commentError.d("")
                        fragment.view?.clearFocusHideSoftInput()
                        simpleDialogFragment(fragment, ReviewPhotosCallback(fragment, 2)).show()
                    }
                }
            }
            1 -> { // navigate up click listener
                fragment.navigateUp()
            }
            else -> { // submit rating click listener
                // Both review calls report to the same MarketplaceReviewFragmentLambda kind 2
                // callback.
                val callback0 = MarketplaceReviewFragmentLambda(fragment, 2)
                // Leave out the placeholder image, which has id 0
                val nonDefaultImages = fragment.marketplaceViewModel.reviewPhotos.value
                    ?.filter { it.id != 0 }
                when {
                    // Only a selling value of true reviews the buyer; false or null reviews the
                    // seller. The !! operators throw if ratingOverall.b or the chat's buyerId is
                    // null.
                    fragment.selling.value == true -> fragment.marketplaceViewModel.reviewBuyer(
                        (fragment.chatViewModel.chat.value as Chat).buyerId!!,
                        fragment.ratingOverall.b!!.toInt(),
                        fragment.readTrimmedComment(),
                        nonDefaultImages,
                        callback = callback0,
                    )
                    else -> fragment.marketplaceViewModel.reviewSeller(
                        fragment.ratingOverall.b!!.toInt(),
                        fragment.readTrimmedComment(),
                        nonDefaultImages,
                        callback = callback0
                    )
                }
            }
        }
    }
}
