/*
 * Handles an image-picker result for one of two screens, chosen by kind: kind 0 works on a
 * MarketplaceMessagesFragment, and any other kind works on a MarketplaceReviewFragment. A picker
 * error is wrapped in a RetrofitResult.Error and passed to mainViewModel.setError. A picked file
 * is passed to mainViewModel.createImage with the album source. When createImage's callback
 * delivers the resulting AssetImage, the messages screen sends it in a chat message and the review
 * screen adds it to reviewPhotos.
 */
package com.jaldedex.client.fragment.chat

import android.widget.EditText
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.AssetImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ChatImageChooserCallback(
    val fragment: ClientBaseFragment,
    val kind: Int
) : Function3<Throwable?, MediaSource, MediaFile?, Unit> {

    override fun invoke(error: Throwable?, source: MediaSource, file: MediaFile?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 callback was built with another
                // fragment type; after it, the branch can reach members of the messages screen.
                fragment as MarketplaceMessagesFragment
                fragment.mainViewModel.run {
                    // With no error, the picked file, if there is one, is handled; when both error
                    // and file are null, nothing happens.
                    error?.let { setError(RetrofitResult.Error(java.lang.Exception(it))) }
                        ?: file?.let {
                            // The uploaded image is sent as a chat message (MarketplaceMessagesCallback's kind 3).
                            createImage(
                                it.file, AssetImage.Source.ALBUM,
                                callback = { image ->
                                    // Focus of the message field (the one ClearInputAction clears) is recorded before sending.
                                    val focused = fragment.requireView().findViewById<EditText>(R.id.marketplaceMessages_input_editText)?.isFocused ?: false
                                    fragment.chatViewModel.createChatMessage(false, null, listOf(image),
                                        ClearInputAction(fragment, focused, 1)::invoke)
                                }
                            )
                        }
                }
            }
            else -> {
                fragment as MarketplaceReviewFragment
                fragment.mainViewModel.run {
                    error?.let { setError(RetrofitResult.Error(java.lang.Exception(it))) }
                        ?: file?.let {
                            // Example with maxPhotos 3: [p1, placeholder] becomes [p1, image,
                            // placeholder]. [p1, p2, placeholder] becomes [p1, p2, image], which
                            // is full, so no placeholder is added.
                            createImage(
                                it.file, AssetImage.Source.ALBUM,
                                callback = { image ->
                                    // The upload takes the place of the "add photo" entry, which
                                    // comes back while there is room (ReviewPhotosCallback's kind 0).
                                    fragment.marketplaceViewModel.reviewPhotos.value = fragment.marketplaceViewModel.reviewPhotos.value.orEmpty()
                                        .filter { it.id != 0 }.plus(image).let { if (it.size < fragment.maxPhotos) it + AssetImage() else it }
                                }
                            )
                        }
                }
            }
        }
    }
}
