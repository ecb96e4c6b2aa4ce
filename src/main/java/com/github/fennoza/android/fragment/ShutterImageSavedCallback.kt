/*
 * Handles the outcome of saving a still capture. A failure is only logged. On success, the saved
 * location becomes a file, which is published to the fragment's savedImageFile through a coroutine
 * launched on the fragment. The file is then passed to the media scanner with a MIME type looked
 * up from its extension.
 */
package com.github.fennoza.android.fragment

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile

import java.io.File

import kotlinx.coroutines.launch

class ShutterImageSavedCallback(
    private val fragment: BaseCameraFragment,
    private val file: File,
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exc: ImageCaptureException) {
        Log.e(fragment.tag, "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // When the output reports no URI, the file this callback was built with is used instead.
        val savedUri = output.savedUri ?: Uri.fromFile(file)
        Log.d(fragment.tag, "Photo capture succeeded: $savedUri")

        // toFile accepts only file-scheme URIs, like the one the fallback builds.
        val savedFile = savedUri.toFile()
        fragment.launch {
            fragment.savedImageFile.value = savedFile
        }

        // Let the media scanner index the saved image
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(savedUri.toFile().extension)
        // The MIME type may be null for an unknown extension. The scan result goes to
        // MediaScanLogger.
        MediaScannerConnection.scanFile(
            fragment.context,
            arrayOf(savedFile.absolutePath),
            arrayOf(mimeType),
            MediaScanLogger(fragment),
        )
    }
}
