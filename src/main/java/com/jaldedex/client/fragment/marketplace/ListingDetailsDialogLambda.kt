/*
 * Configures dialogs for a listing details screen, with one configuration per case number fixed at
 * construction. Cases 0, 2, 4, 5 and 7 fill a SimpleDialogFragment.Wrapper with an icon, texts and
 * buttons, and hand the first button to a ListingDetailsClickListener with its own case number.
 * Cases 1, 3 and 6 put an inflated edit layout into a MaterialDialog. Case 1 registers case 8 of
 * this class as its dismiss handler, and case 8 falls to the else branch, so closing that dialog
 * stores the skipped follow hint flag that ListingDetailsLambda case 10 reads.
 */
package com.jaldedex.client.fragment.marketplace

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R

/**
 * Dialog builders and the follow hint dismiss handler of [ListingDetailsFragment], selected by [caseIndex].
 */
class ListingDetailsDialogLambda(
    val fragment: ListingDetailsFragment,
    val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * The argument is cast to the type each case expects, so passing a dialog of another type
     * throws ClassCastException instead of being ignored.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> with(p1 as SimpleDialogFragment.Wrapper) {
                imageDrawable = fragment.getDrawable(R.drawable.ic_category)
                text1 = fragment.s(R.string.category_dialog_trouble_finding)
                button1Text = fragment.s(R.string.refresh)
                button2Text = fragment.s(R.string.cancel)
                button1OnClickListener = ListingDetailsClickListener(
                    fragment,
                    12
                )
            }
            1 -> with(p1 as MaterialDialog) {
                // A ready view is passed instead of a layout id. By the order of MaterialDialogs
                // customView parameters, the content is not wrapped in a scroll view and its
                // vertical padding is removed.
                customView(
                    null,
                    fragment.inflateBindingLayout(
                        R.layout.d_edit_category
                    ), false, true
                )
                cancelable(true)
                // The dialog is cancelable, so it can be dismissed by any route, and every
                // dismissal runs case 8, which stores the skipped flag.
                onDismiss(ListingDetailsDialogLambda(fragment, 8))
            }
            // The icon, texts and buttons match case 5; only the click listener case differs, 14
            // here and 11 there.
            2 -> with(p1 as SimpleDialogFragment.Wrapper) {
                imageDrawable = fragment.getDrawable(R.drawable.ic_warning_shield
                )
                text1 = fragment.s(R.string.delete_listing_heading
                )
                button1Text = fragment.s(R.string.delete_listing
                )
                button2Text = fragment.s(R.string.cancel)
                button1OnClickListener = ListingDetailsClickListener(
                    fragment,
                    14
                )
            }
            3 -> with(p1 as MaterialDialog) {
                customView(
                    null,
                    fragment.inflateBindingLayout(
                        R.layout.d_edit_max_price
                    ), false, true
                )
                cancelable(true)
            }
            // This is the only wrapper case that also sets a second text line.
            4 -> with(p1 as SimpleDialogFragment.Wrapper) {
                imageDrawable = fragment.getDrawable(R.drawable.ic_listing_expired
                )
                text1 = fragment.s(R.string.listing_expired_heading
                )
                text2 = fragment.s(R.string.listing_expired_sub_heading
                )
                button1Text = fragment.s(R.string.refresh)
                button2Text = fragment.s(R.string.cancel)
                button1OnClickListener = ListingDetailsClickListener(
                    fragment,
                    15
                )
            }
            5 -> with(p1 as SimpleDialogFragment.Wrapper) {
                imageDrawable = fragment.getDrawable(R.drawable.ic_warning_shield
                )
                text1 = fragment.s(R.string.delete_listing_heading
                )
                button1Text = fragment.s(R.string.delete_listing
                )
                button2Text = fragment.s(R.string.cancel)
                button1OnClickListener = ListingDetailsClickListener(
                    fragment,
                    11
                )
            }
            // Unlike cases 1 and 3, only the content view is set here; cancelable keeps the
            // dialog's default and no dismiss handler is added.
            6 -> with(p1 as MaterialDialog) {
                customView(
                    null,
                    fragment.inflateBindingLayout(
                        R.layout.d_edit_min_price
                    ), false, true
                )
            }
            7 -> with(p1 as SimpleDialogFragment.Wrapper) {
                imageDrawable = fragment.getDrawable(R.drawable.ic_category)
                text1 = fragment.s(R.string.listing_action_confirm)
                button1Text = fragment.s(R.string.refresh)
                button2Text = fragment.s(R.string.cancel)
                button1OnClickListener = ListingDetailsClickListener(
                    fragment,
                    16
                )
            }
            else -> with(p1 as MaterialDialog) {
                // This branch is reached for case 8 and any unlisted number. The MaterialDialog
                // cast still runs although the dialog is unused, so the argument must be one.
                fragment.requireContext().run {
                    // The preferences file is named after the app package, matching the read in
                    // ListingDetailsLambda case 10. The apply call updates memory at once and
                    // writes to disk in the background.
                    getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
                        .putBoolean("skippedMarketplaceFollowHint", true)
                        .apply()
                }
            }
        }
    }
}
