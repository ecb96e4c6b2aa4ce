/*
 * Handles clicks on the request review screen, with mode choosing the behaviour. Mode 0 sends a
 * skip review made of fixed values. Any other mode checks that all four ratings are chosen. If one
 * is missing it shows a dialog; otherwise it sends the ratings and the trimmed comment. Each
 * submission passes a RequestReviewAction callback, mode 0 for the skip and mode 1 for a real
 * review, so later handling can tell them apart.
 */
package com.jaldedex.client.fragment.request

import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class RequestReviewClickListener(private val reviewFragment: RequestReviewFragment, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // A skip sends 5000 for each of the four ratings, a fixed placeholder comment and
                // false where a real review passes the anonymousElevation value.
                reviewFragment.mainViewModel.reviewRequest(5000, 5000, 5000, 5000, "[User selected skip.]", false,
                    { RequestReviewAction(reviewFragment, 0)() }
                )
            }
            else -> {
                // Every rating has to be chosen before the review can be sent
                val ratingMissing = listOf(
                    reviewFragment.ratingOverall.mValue, reviewFragment.ratingSpeed.mValue,
                    reviewFragment.ratingResult.mValue, reviewFragment.ratingAttitude.mValue
                ).contains(null)

                if (ratingMissing) {
                    // The dialog is set up by RequestClickHandler mode 4, run with the dialog
                    // wrapper as receiver. The review is not sent and the screen stays open.
                    reviewFragment.simpleDialogFragment { RequestClickHandler(reviewFragment, 4)(this) }.show()
                } else {
                    // The comment is read from the view's comment field and trimmed. It may be
                    // null if the field is missing or takeIfTruthy rejects the trimmed text, and
                    // null is passed on as is.
                    val comment = reviewFragment.requireView().findViewById<TextInputEditText>(R.id.comment)?.text
                        ?.toString()?.trim()?.takeIfTruthy()

                    if (listOf(
                            reviewFragment.ratingOverall.mValue, reviewFragment.ratingSpeed.mValue,
                            reviewFragment.ratingResult.mValue, reviewFragment.ratingAttitude.mValue, comment
                        ).filterNotNull().isEmpty()
                    ) {
                        reviewFragment.navigateUp()
                    } else {
                        // The four ratings are cast to Int? in a fixed order: overall, speed,
                        // result, attitude. The sixth argument takes anonymousElevation's value
                        // where the skip path passes false.
                        reviewFragment.mainViewModel.reviewRequest(
                            (reviewFragment.ratingOverall.mValue as Int?) ?: 0,
                            (reviewFragment.ratingSpeed.mValue as Int?) ?: 0,
                            (reviewFragment.ratingResult.mValue as Int?) ?: 0,
                            (reviewFragment.ratingAttitude.mValue as Int?) ?: 0,
                            comment,
                            reviewFragment.anonymousElevation.mValue,
                            { RequestReviewAction(reviewFragment, 1)() }
                        )
                    }
                }
            }
        }
    }
}
