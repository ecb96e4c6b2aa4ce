/*
 * Routes the result of a QR pick or scan. A non-OK result is dropped. Scanned contents are used
 * directly; otherwise a QR code is decoded from the picked image. A URL whose host's
 * second-to-last label is samplecorp opens in the browser, other contents are reduced to digits
 * and submitted as a case id, and anything undecodable or digit-free shows the invalid-QR toast.
 */
package com.jaldedex.client.fragment.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import android.widget.Toast
import com.github.fennoza.android.util.*
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.jaldedex.client.R
import kotlin.text.Regex

class QrImagePickedListener(
    private val fragment: SearchCertFragment
) : (Int, Intent?) -> Unit {
    override fun invoke(
        resultCode: Int,
        data: Intent?
    ) {
        // Any non-OK result, including a cancelled pick, returns here without showing a toast.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val result = scanner.ScanResultParser.parse(resultCode, data)
        // Without scanned contents, try to decode a QR code from the picked image
        val contents = result.contents ?: run {
            val intent = data ?: return@run null
            val imageUri = intent.data ?: return@run null
            val contentResolver = fragment.requireContext().contentResolver
            val bitmap = imageUri.toBitmap(contentResolver) ?: return@run null
            val maskSizePx = fragment.requireContext().getDimensionPixelSize(R.dimen.height_qr_code_preview_mask)
            val paddedBitmap = bitmap.addPadding(maskSizePx) ?: return@run null
            // The array is filled row by row with stride equal to the width, the packed ARGB
            // layout RGBLuminanceSource reads.
            val pixels = IntArray(paddedBitmap.width * paddedBitmap.height).also {
                paddedBitmap.getPixels(it, 0, paddedBitmap.width, 0, 0, paddedBitmap.width, paddedBitmap.height)
            }
            val luminanceSource = RGBLuminanceSource(paddedBitmap.width, paddedBitmap.height, pixels)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(luminanceSource))
            // Limiting formats to QR_CODE keeps other barcode types from matching, and TRY_HARDER
            // spends more time searching the image.
            val hints = mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.TRY_HARDER to true
            )
            try {
                MultiFormatReader().apply { setHints(hints) }.decodeWithState(binaryBitmap).text
            } catch (exception: NotFoundException) {
                Log.e(fragment.tag, exception.toString(), Throwable().suppress(exception).trim())
                null
            }
        }
        if (contents == null) {
            fragment.activity?.run {
                Toast.makeText(this, R.string.error_search_cert_invalid_qr_code, Toast.LENGTH_SHORT).show()
            }
        } else if (URLUtil.isValidUrl(contents) && isSamplecorpHost(contents)) {
            fragment.requestUriBrowser(contents)
        } else {
            // Example: "Case 12-345" becomes "12345"; text with no digits becomes empty and takes
            // the toast branch.
            val caseId = contents.replace(Regex("\\D"), "")
            if (caseId.isBlank()) {
                fragment.activity?.run {
                    Toast.makeText(this, R.string.error_search_cert_invalid_qr_code, Toast.LENGTH_SHORT).show()
                }
            } else {
                fragment.caseId.submit(caseId)
            }
        }
    }

    private fun isSamplecorpHost(url: String): Boolean {
        val labels = Uri.parse(url).host?.trimEnd('.')?.split('.') ?: return false
        return labels.size >= 2 && labels[labels.size - 2].equals("samplecorp", ignoreCase = true)
    }
}
