/*
 * Receives the image chooser's result for the post creation screen. An error is rethrown and a
 * missing file is ignored. A chosen file is uploaded as an album image through the main view
 * model, whose callback, PostCreateActionHandler kind 1, appends the resulting AssetImage to the
 * uploaded images.
 */
package com.jaldedex.client.fragment.social

import com.jaldedex.common.retrofit.model.AssetImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class PostCreateImageCallback(
    val fragment: PostCreateFragment
) : (Throwable?, MediaSource, MediaFile?) -> Unit {
    override fun invoke(
        t: Throwable?,
        mediaSource: MediaSource,
        mediaFile: MediaFile?
    ) {
        if (t != null) throw t
        else {
            mediaFile ?: return
            fragment.mainViewModel.createImage(
                mediaFile.file,
                AssetImage.Source.ALBUM,
                callback = PostCreateActionHandler(fragment, 1)
            )
        }
    }
}
