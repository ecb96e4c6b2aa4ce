/*
 * Renders text as a Code 128 barcode bitmap. ZXing encodes the text into a BitMatrix, each set
 * module becomes a black pixel and each clear one a white pixel, and the array fills an ARGB_8888
 * bitmap in one call.
 */
package com.github.fennoza.android.zxing

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

public fun generateBarcode(
    content: String,
    width: Int,
    height: Int
): Bitmap {
    val hints = Hashtable<EncodeHintType, Any>()

    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)

    // The bitmap takes its size from the returned matrix, which can differ from the requested
    // width and height.
    val bitMatrix: BitMatrix =
        Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height, null)
    val bitmapWidth = bitMatrix.width
    val bitmapHeight = bitMatrix.height

    val pixels = IntArray(bitmapWidth * bitmapHeight)

    for (y in 0 until bitmapHeight) {
        // Pixels are stored row by row: with width 300, module (5, 2) lands at index 605.
        val offset = y * bitmapWidth

        for (x in 0 until bitmapWidth) {
            pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }

    return Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
    }
}
