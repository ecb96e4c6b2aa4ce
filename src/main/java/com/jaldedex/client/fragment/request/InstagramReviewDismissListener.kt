/*
 * Marks the current user as having reviewed Instagram when the attached dialog is dismissed, and
 * does so for every kind value.
 */
package com.jaldedex.client.fragment.request

import android.content.DialogInterface

class InstagramReviewDismissListener(
    val fragment: RequestsFragment,
    val kind: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (kind) {
            0 -> fragment.mainViewModel.updateMeInstagramReviewed(true)
            else -> fragment.mainViewModel.updateMeInstagramReviewed(true)
        }
    }
}
