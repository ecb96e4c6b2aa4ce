package com.jaldedex.client.fragment.request

import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.AssetImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ImagePickerCallback(private val fragment: CameraFragment) : (Throwable?, MediaSource, Array<MediaFile>?) -> Unit {
    override fun invoke(exception: Throwable?, mediaSource: MediaSource, mediaFiles: Array<MediaFile>?) {
        if (exception != null)
            // A picker failure is wrapped and reported as an error. Null files with no exception
            // do nothing.
            fragment.mainViewModel.setError(RetrofitResult.Error(Exception(exception)))
        else mediaFiles?.let { files ->
            if (files.size == 1)
                // A single file goes through createImage with its own callback.
                files.first().let { mediaFile ->
                    fragment.mainViewModel.createImage(mediaFile.file, AssetImage.Source.ALBUM, null, fragment.uploadProgressSource, CameraFragmentCallback(fragment, 1))
                }
            else {
                // Caps the upload at the number of photo slots, or 10 if they are unknown. For
                // example, 12 picked with 8 slots uploads the first 8. An empty array also reaches
                // this branch.
                val maxFileSize = fragment.photos.value?.size ?: 10

                fragment.mainViewModel.createImages(files.map { it.file }.take(maxFileSize), AssetImage.Source.ALBUM, fragment.uploadProgressSource, ResultListener(fragment, 0)::invoke)
            }
        }
    }
}
