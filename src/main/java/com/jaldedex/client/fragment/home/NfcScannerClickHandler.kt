/*
 * Maps each button of the NFC scanner screen to fragment actions, chosen by the constructor
 * action. Actions 1 to 3 start scanning with an NfcScannerCallback that either shows the result
 * sheet, records the first scan, or records the second scan and leaves. Action 4 cancels a scan
 * and action 5 saves the result sheet as an image. The default closes the result sheet and starts
 * a fresh scan through the fragment's scan listener.
 */
package com.jaldedex.client.fragment.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity

// The action selects which button of the NFC scanner screen this listener handles
class NfcScannerClickHandler(val fragment: NfcScannerFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.action) {
            0 -> {
                this.fragment.navigateUp()
            }
            1 -> {
                // Callback 6 has no branch of its own and falls to the default, which dismisses
                // deferredDialog and shows deferredResultDialog.
                this.fragment.beginScanning(NfcScannerCallback(this.fragment, 6))
            }
            2 -> {
                this.fragment.beginScanning(NfcScannerCallback(this.fragment, 3))
            }
            3 -> {
                this.fragment.beginScanning(NfcScannerCallback(this.fragment, 0))
            }
            // Only the action-2 sheet gets a dismissal handler, so dismissing deferredDialog runs
            // no NfcScannerCallback, and the dispatch callback must be cleared here.
            4 -> {
                (this.fragment.activity as? MainActivity)?.foregroundDispatchCallback = null

                (this.fragment.deferredDialog.value as MaterialDialog).dismiss()
            }
            5 -> {
                val resultView: View? = (this.fragment.deferredResultDialog.value as MaterialDialog).view.findViewById(R.id.layoutView)
                if (resultView != null) {
                    // Render the result view into a bitmap, on a white background if it has none
                    val bitmap: Bitmap = Bitmap.createBitmap(resultView.width, resultView.height, Bitmap.Config.ARGB_8888)
                    val canvas: Canvas = Canvas(bitmap)
                    val background: Drawable? = resultView.background
                    if (background != null) {
                        background.draw(canvas)
                    } else {
                        canvas.drawColor(-1)
                    }

                    resultView.draw(canvas)
                    val context: Context = this.fragment.requireContext()
                    // The millisecond timestamp gives each saved image a distinct name.
                    val uri: Uri? = this.fragment.saveBitmapToGallery(
                        context,
                        bitmap,
                        "nfc-scan-result-${System.currentTimeMillis()}",
                        ""
                    )
                    // Any null along the way ends the handler quietly, so the toast appears only
                    // when a path could be resolved.
                    if (uri != null) {
                        val fragmentContext: Context? = this.fragment.context
                        if (fragmentContext != null) {
                            val realPath: String? = this.fragment.getRealPathFromURI(fragmentContext, uri)
                            if (realPath != null) {
                                val message: String = "Saved to " + realPath
                                val activity = this.fragment.activity
                                if (activity != null) {
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (this.fragment.deferredResultDialog.value as MaterialDialog).dismiss()
                // After closing the result sheet, this passes a null view into the scan button's
                // listener to start the next scan.
                this.fragment.handleScanOnClick.onClick(null)
            }
        }
    }
}
