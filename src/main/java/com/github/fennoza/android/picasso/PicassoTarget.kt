/*
 * Picasso target that puts a loaded bitmap into an ImageView and reports the outcome through an
 * optional PicassoCallback.
 */
package com.github.fennoza.android.picasso

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView

import com.github.fennoza.android.R

import com.squareup.picasso.Picasso
import com.squareup.picasso.Picasso.LoadedFrom
import com.squareup.picasso.Target

class PicassoTarget(val view: ImageView, val callback: PicassoCallback? = null): Target {
    init {
        // Picasso holds targets weakly, so tagging the view with this target keeps it reachable
        // while the view is.
        view.setTag(R.string.picasso_target_tag, this)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        callback?.onError(e)
        return
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: LoadedFrom?) {
        val message = listOf(
            "onBitmapLoaded",
            "load $bitmap",
            "into $view",
            "from $from"
        ).joinToString("\n")
        Picasso.get()
        Log.d("PicassoTarget", message)

        val callback = callback

        if (bitmap == null) {
            callback?.onError(Exception("Empty bitmap"))
            return
        }

        // For ARGB_8888, 5000×5000 is exactly 100,000,000 bytes and is accepted; 5001×5000 is
        // 100,020,000 bytes and is rejected without touching the view.
        if (bitmap.byteCount > 100_000_000) {
            callback?.onError(Exception("Bitmap size ${bitmap.byteCount} over 100MB"))
            return
        }

        view.setImageBitmap(bitmap)
        callback?.onSuccess()
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // A null placeholder clears the current image.
        view.setImageDrawable(placeHolderDrawable)
    }
}
