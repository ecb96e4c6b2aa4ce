/*
 * Renders text as a square QR code bitmap at error-correction level H, then optionally draws an
 * overlay bitmap centred on a copy of it. Encoding failures surface as WriterException.
 */
package com.github.fennoza.android.zxing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

@Throws(WriterException::class)
public fun generateQrCode(
    content: String,
    px: Int,
    overlay: Bitmap? = null
): Bitmap {
    val hints = Hashtable<EncodeHintType, Any>()

    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)

    // Level H carries the most redundancy, which helps the code stay readable where a centred
    // overlay covers modules.
    val bitMatrix: BitMatrix =
        QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, px, px, hints)

    val width = bitMatrix.width
    val height = bitMatrix.height
    val pixels = IntArray(width * height)

    for (y in 0 until height) {
        val offset = y * width

        for (x in 0 until width) {
            pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }

    val qrCode = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, width, 0, 0, width, height)
    }

    // Without an overlay the plain code is returned. Otherwise a new bitmap with the same size and
    // config is drawn, and qrCode itself is left unmodified.
    return if (overlay == null) {
        qrCode
    } else {
        Bitmap.createBitmap(qrCode.width, qrCode.height, qrCode.config).also {
            val canvas = Canvas(it)

            canvas.drawBitmap(qrCode, Matrix(), null)

            // Centring uses integer division: a 400-pixel code with a 100-pixel overlay puts the
            // overlay's top-left corner at 150, 150. An overlay larger than the code gets negative
            // offsets and is clipped at the edges.
            canvas.drawBitmap(
                overlay,
                ((canvas.width - overlay.width) / 2).toFloat(),
                ((canvas.height - overlay.height) / 2).toFloat(),
                null
            )
        }
    }
}
