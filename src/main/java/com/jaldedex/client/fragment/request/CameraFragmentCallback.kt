package com.jaldedex.client.fragment.request

import android.graphics.drawable.BitmapDrawable
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import java.io.File

/**
 * Camera callbacks, chosen by action. The action decides what any is cast to, and a wrong type
 * throws ClassCastException.
 */
class CameraFragmentCallback(private val fragment: CameraFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when(action) {
            0 -> (any as PhotoPlaceholder).let { placeholder ->
                fragment.placeholder.setValueUnlessEqual(placeholder)
            }
            // Stores the image under the current placeholder index, replacing any earlier one.
            // Assigning a new map lets observers see the change. Needs non-null uploadedPhotos and
            // placeholder.
            1 -> (any as AssetImage).let { image ->
                fragment.requestViewModel.uploadedPhotos.value = fragment.requestViewModel.uploadedPhotos.value!!.toMap() + mapOf(fragment.placeholder.value!!.index to image)

                // The kept frame is cleared before the viewfinder is rebound, so it is not sent
                // with the next photo.
                fragment.lastFrame.value = null

                fragment.bindViewFinder()
            }
            2 -> (any as SimpleDialogFragment.Wrapper).let { wrapper ->
                wrapper.imageDrawable = fragment.getDrawable(R.drawable.dialog_image_photo)

                wrapper.text1 = fragment.s(R.string.alert_multi_photo_upload_title)

                wrapper.text2 = fragment.s(R.string.alert_multi_photo_upload_message)

                wrapper.button1Text = fragment.s(R.string.alert_multi_photo_upload_action)

                wrapper.cancellable = true

                // Dismissing this notice records it as shown and then opens the gallery.
                wrapper.onDismissListener = BaseFragmentDismissListener(fragment, 0)
            }
            3 -> (any as SimpleDialogFragment.Wrapper).let { wrapper ->
                wrapper.imageDrawable = fragment.getDrawable(R.drawable.dialog_image_photo)

                wrapper.text1 = fragment.s(R.string.alert_delete_photo_title)

                wrapper.text2 = fragment.s(R.string.alert_delete_photo_message)

                wrapper.button1Text = fragment.s(R.string.alert_delete_photo_action1)

                wrapper.button2Text = fragment.s(R.string.action_button_cancel)

                wrapper.button1OnClickListener = fragment.handleRetakeOnClick

                // Not cancellable, so the user must pick delete or cancel.
                wrapper.cancellable = false
            }
            // Shutter result. Progress starts at 20, and the camera is released while the file is
            // rewritten.
            4 -> (any as File).let { file ->
                fragment.uploadProgressSource.value = 20

                fragment.unbindViewFinder()

                // If no oriented bitmap is returned, the file is uploaded unchanged.
                fragment.getOrientedBitmap(file)?.let { bitmap ->
                    fragment.saveBitmapToFile(bitmap, file)
                }

                // On success, action 1 stores the image and rebinds the camera.
                fragment.mainViewModel.createImage(file, AssetImage.Source.CAMERA, fragment.lastFrame.value?.let { BitmapDrawable(fragment.r, it) }, fragment.uploadProgressSource, CameraFragmentCallback(fragment, 1))
            }
            else -> (any as RetrofitResult.Error).let { error ->
                fragment.listener!!.loading.value = false

                // After an error the loading state is hidden and the viewfinder is rebound, so
                // another shot can be taken.
                fragment.bindViewFinder()
            }
        }
    }
}
