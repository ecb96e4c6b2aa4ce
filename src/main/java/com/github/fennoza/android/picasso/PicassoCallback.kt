/*
 * Adapts a single lambda to Picasso's success and error callbacks and logs each error with an
 * extra throwable attached.
 */
package com.github.fennoza.android.picasso

import android.util.Log

import com.github.fennoza.android.util.trim

class PicassoCallback(val onLoad: (error: Exception?) -> Unit): com.squareup.picasso.Callback {
    override fun onError(e: Exception?) {
        Log.e(
            "PicassoCallback",
            "onError",
            e?.apply { addSuppressed(Throwable().trim()) } ?: Throwable().trim()
        )
        onLoad(e)
    }

    override fun onSuccess() {
        try {
            onLoad(null)
        }
        catch (e: Exception) {
            // A throw inside onLoad(null) is routed here, so onLoad can run a second time, with
            // that exception.
            onError(e)
        }
    }
}
