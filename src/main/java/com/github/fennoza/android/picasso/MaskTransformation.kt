/*
 * Picasso transformation that cuts a loaded image to the shape of a drawable. The mask is painted
 * first, then the source is drawn over it with the shared SRC_IN paint, so source pixels survive
 * only where the mask has coverage.
 */
package com.github.fennoza.android.picasso

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable

import com.squareup.picasso.Transformation

class MaskTransformation(private val mask: Drawable): Transformation {
    override fun key() = "MaskTransformation(${Math.random()})"

    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val mask = mask

        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        mask.setBounds(0, 0, width, height)
        mask.draw(canvas)
        canvas.drawBitmap(source, 0f, 0f, maskPaint)

        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle()

        return output
    }

    companion object {
        private val maskPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
    }
}
