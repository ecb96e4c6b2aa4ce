package com.jaldedex.client.fragment.request

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.R
import com.stfalcon.imageviewer.R as ImageViewerR
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

class CameraFragmentClickListener(private val fragment: CameraFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Leaves once every placeholder index has an upload. Otherwise it moves to the next
            // placeholder.
            0 -> fragment.photos.value.let { photos ->
                if (photos?.all { fragment.requestViewModel.uploadedPhotos.value?.containsKey(it.index) == true }?.takeIfTruthy() != null)
                    fragment.navigateUp()
                else {
                    // Wraps past the last slot. For example, with 5 photos and the current one at
                    // position 4, index becomes 0. If the current placeholder is not in photos,
                    // indexOf gives -1 and index is 0.
                    val index = (photos!!.indexOf(fragment.placeholder.value!!) + 1) % photos.size

                    fragment.placeholder.value = photos[index]

                    fragment.view?.findViewById<RecyclerView>(R.id.rv_photo_selector)?.also { recyclerView ->
                        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, recyclerView.width / 2)
                    }
                }
            }
            // Removes the current slot's upload by assigning a new map.
            1 -> fragment.requestViewModel.uploadedPhotos.value = fragment.requestViewModel.uploadedPhotos.value!!.toMap() - fragment.placeholder.value!!.index
            2 -> fragment.requestViewModel.uploadedPhotos.value?.let { uploadedPhotos ->
                if (uploadedPhotos.containsKey(fragment.placeholder.value!!.index))
                    // Confirmation is only offered when the current slot already has an upload.
                    fragment.simpleDialogFragment(CameraFragmentCallback(fragment, 3)).show()
            }
            3 -> fragment.navigateUp()
            4 -> {
                // No example viewer is shown when the test-lab setting is on.
                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                    val context = fragment.requireContext()
                    val data = BuilderData(
                        listOf(fragment.placeholder.value!!.exampleImageUrl(fragment.r)),
                        CameraImageLoader(fragment)
                    ).apply {
                        // Keeps the status bar visible while the viewer is open.
                        shouldStatusBarHide = false
                    }
                    val dialog = ImageViewerDialog(context, data)

                    if (data.images.isNotEmpty())
                        dialog.show(true)
                    else
                        Log.w(context.getString(ImageViewerR.string.library_name), "Images list cannot be empty! Viewer ignored.")
                }
            }
            5 -> fragment.requireContext().let { context ->
                if (!context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getBoolean("isMultiSelectAlertShown", false))
                    fragment.simpleDialogFragment(CameraFragmentCallback(fragment, 2)).show()
                else
                    fragment.requestEasyImageGalleryMultiple(ImagePickerCallback(fragment))
            }
            else -> fragment.onShutterClick(view)
        }
    }
}
