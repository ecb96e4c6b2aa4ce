/*
 * Runs the steps of the NFC scanner screen as one callback type, with the constructor action
 * picking the step. A first scan (action 3) writes the filled info rows into userRemarks1. A
 * second scan (action 0) writes them into userRemarks2, hands requestViewModel an action-4
 * callback that later merges both remarks into a Request, and navigates up. Actions 1 and 2 fill
 * the bottom sheets, and the default swaps the scanning sheet for the result sheet.
 */
package com.jaldedex.client.fragment.home

import android.graphics.Point
import android.view.WindowManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.util.listOfNotBlank
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.common.retrofit.model.Request

// The action selects the callback: tag scans (0, 3, default), dialog setup (1, 2), request remarks (4), dialog dismissal (5)
class NfcScannerCallback(val fragment: NfcScannerFragment, val action: Int) : (Any) -> Unit {
    /**
     * value is a MaterialDialog for actions 1 and 2 and a Request for action 4. The other actions
     * ignore it, and a value of the wrong type makes the cast throw.
     */
    override fun invoke(value: Any) {
        when (this.action) {
            0 -> {
                // Keep only the rows that have a value
                val filledRows = (this.fragment.buildInfoRows() as Iterable<*>).filter {
                    // A row is kept only if its second element is a non-blank String, which also
                    // guarantees that the two-element destructuring below succeeds.
                    !((it as List<*>).getOrNull(1) as? String).isNullOrBlank()
                }

                // Rows [UID, 04A2] and [Type, NTAG] give "2nd Time NFC Chip Scan\nUID: 04A2\nType:
                // NTAG". If no rows remain, only the header and its newline are stored.
                this.fragment.userRemarks2.value = filledRows.joinToString(
                    "\n",
                    "2nd Time NFC Chip Scan\n",
                    transform = { val (k, message) = it as List<Any?>; "$k: $message" }
                )
                this.fragment.requestViewModel.setRequest(NfcScannerCallback(this.fragment, 4))
                this.fragment.navigateUp()
            }
            1 -> {
                val dialog: MaterialDialog = value as MaterialDialog
                dialog.customView(
                    view = this.fragment.inflateBindingLayout(R.layout.layout_nfc_scanning),
                    noVerticalPadding = true
                )
            }
            2 -> {
                val dialog: MaterialDialog = value as MaterialDialog
                dialog.customView(
                    view = this.fragment.inflateBindingLayout(R.layout.layout_nfc_result),
                    noVerticalPadding = true
                )
                dialog.onDismiss(NfcScannerCallback(this.fragment, 5))
            }
            3 -> {
                // Keep only the rows that have a value
                val filledRows = (this.fragment.buildInfoRows() as Iterable<*>).filter {
                    !((it as List<*>).getOrNull(1) as? String).isNullOrBlank()
                }

                this.fragment.userRemarks1.value = filledRows.joinToString(
                    "\n",
                    "1st Time NFC Chip Scan\n",
                    transform = { val (k, message) = it as List<Any?>; "$k: $message" }
                )
            }
            4 -> {
                val request: Request = value as Request
                // The existing remarks come first, then the first scan and then the second scan,
                // separated by blank lines.
                request.userRemarks = listOfNotBlank(
                    request.userRemarks,
                    this.fragment.userRemarks1.value,
                    this.fragment.userRemarks2.value
                ).joinToString("\n\n")
            }
            5 -> {
                // A rescan shows the scanning sheet before this dismissal arrives: its callback stays.
                if (!(this.fragment.deferredDialog.value as MaterialDialog).isShowing)
                    (this.fragment.activity as? MainActivity)?.foregroundDispatchCallback = null
            }
            else -> {
                (this.fragment.deferredDialog.value as MaterialDialog).dismiss()
                val dialog: MaterialDialog = this.fragment.deferredResultDialog.value as MaterialDialog
                val windowManager: WindowManager = dialog.context.getSystemService("window") as WindowManager
                val display = windowManager.defaultDisplay
                val point: Point = Point()
                display.getSize(point)
                // The peek height equals the full display height, for example 2340 on a 1080x2340
                // screen, so the sheet opens fully rather than partly.
                dialog.setPeekHeight(point.y)
                dialog.show()
            }
        }
    }
}
