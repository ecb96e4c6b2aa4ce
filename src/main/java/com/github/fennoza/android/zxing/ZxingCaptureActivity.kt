package com.github.fennoza.android.zxing

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The QR scanner screen of zxing-android-embedded, styled by the caller before it starts it: the
 * fields hold until they are set again. The title, its colours and the status text are applied
 * when the scanner's content is made.
 */
class ZxingCaptureActivity : CaptureActivity() {

    companion object {
        @JvmStatic var navigateUpDrawable: Drawable? = null
        @JvmStatic var toolbarBackgroundColor: Int? = null
        @JvmStatic var toolbarTextColor: Int? = null
        @JvmStatic var buttonDrawable: Drawable? = null
        @JvmStatic var toolbarText: String? = null
        @JvmStatic var statusText: String? = null
    }

    override fun initializeContent(): DecoratedBarcodeView =
        super.initializeContent().also { view ->
            toolbarText?.let { title = it }
            toolbarBackgroundColor?.let { actionBar?.setBackgroundDrawable(ColorDrawable(it)) }
            navigateUpDrawable?.let { actionBar?.setHomeAsUpIndicator(it) }
            statusText?.let { view.setStatusText(it) }
            toolbarTextColor?.let { view.statusView?.setTextColor(it) }
        }
}
