/*
 * Receives the image chooser's result for the edit-profile screen: an error is rethrown, a missing
 * file is ignored, and a picked file is uploaded through createImage as an album image, with
 * ProfileDialogFunction action 3 handling the result.
 */
package com.jaldedex.client.fragment.profile

import com.jaldedex.common.retrofit.model.AssetImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ProfileImagePickCallback(
    private val fragment: EditProfileFragment,
) : (Throwable?, MediaSource, MediaFile?) -> Unit {
    override fun invoke(throwable: Throwable?, mediaSource: MediaSource, mediaFile: MediaFile?) {
        if (throwable != null) throw throwable
        if (mediaFile == null) return
        fragment.apply {
            mainViewModel.createImage(
                mediaFile.file,
                AssetImage.Source.ALBUM,
                callback = ProfileDialogFunction(fragment, 3),
            )
        }
    }
}
