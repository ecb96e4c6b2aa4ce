/*
 * Implements the array-receiving function type by forwarding the error, the source and at most one
 * file to the stored callback.
 */
package com.github.fennoza.android.activity

import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

internal class GalleryBlockCallback(
    private val callback: (Throwable?, MediaSource, MediaFile?) -> Unit
) : (Throwable?, MediaSource, Array<MediaFile>?) -> Unit {

    override fun invoke(e: Throwable?, source: MediaSource, files: Array<MediaFile>?) {
        // The callback still runs when the array is null, receiving null as the file.
        val file = files?.firstOrNull()
        callback(e, source, file)
    }

}
