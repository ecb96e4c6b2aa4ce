/*
 * Two overloads build result lambdas: the photo-picker one rethrows any error and stores a picked
 * file in the fragment's profileImage, and the other hands activity results to a Facebook
 * CallbackManager.
 */
package com.jaldedex.client.fragment.landing

import android.content.Intent
import com.facebook.CallbackManager
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

fun ActivityResultCallback2(fragment: SignUpContFragment) = { e: Throwable?, _: MediaSource, mediaFile: MediaFile? ->
    if (e != null) throw e

    mediaFile?.run {
        fragment.profileImage.set(mediaFile.file)
    }
    Unit
}

fun ActivityResultCallback2(callbackManager: CallbackManager) = { requestCode: Int, resultCode: Int, data: Intent? ->
    callbackManager.onActivityResult(requestCode, resultCode, data)
    Unit
}
