/*
 * Opens a full-screen image viewer dialog when an image shown by RequestDetailsFragment is
 * clicked. The kind value picks the source list: 0 is images, 1 is originImages, 2 is the view
 * model's markedImages, and any other value is codeCheckingImages. Each branch builds BuilderData
 * from that list and a RequestImageLoader, starts at the clicked image's index, and shows the
 * dialog. As a Function1, an instance can be passed wherever a (RequestImage) -> Unit callback is
 * expected.
 */
package com.jaldedex.client.fragment.request

import android.graphics.drawable.Drawable
import android.util.Log
import com.github.fennoza.android.util.getTestLabSetting
import com.jaldedex.common.retrofit.model.RequestImage
import com.stfalcon.imageviewer.R
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

/**
 * The placeholder drawable is handed unchanged to every RequestImageLoader this handler creates.
 */
class ImageViewerClickHandler(
  private val fragment: RequestDetailsFragment,
  private val placeholder: Drawable,
  private val kind: Int,
) : Function1<RequestImage, Unit> {

  // kind selects which image list of the fragment is opened in the viewer
  override operator fun invoke(image: RequestImage) {
    // The loader's third argument differs per branch: kind 0 passes 2, kind 1 passes 1, kind 2
    // passes 0, and any other kind passes 4.
    when (kind) {
      0 -> {
        // Nothing opens when getTestLabSetting returns true; a detached fragment passes a null
        // content resolver.
        if (getTestLabSetting(fragment.activity?.contentResolver)) return
        val context = fragment.requireContext()
        // The list's value must be set, or the !! throws NullPointerException.
        val data = BuilderData(
          fragment.images.value!!,
          RequestImageLoader(fragment, placeholder, 2),
        )
        // indexOf compares with equals and returns -1 when the clicked image is not in the list.
        data.startPosition = fragment.images.value!!.indexOf(image)
        data.shouldStatusBarHide = false
        val dialog = ImageViewerDialog(context, data)
        // An empty list leaves the dialog unshown and logs a warning under the library's name tag
        // instead.
        if (data.images.isNotEmpty()) {
          dialog.show(true)
        } else {
          Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
        }
      }
      1 -> {
        if (getTestLabSetting(fragment.activity?.contentResolver)) return
        val context = fragment.requireContext()
        val data = BuilderData(
          fragment.originImages.value!!,
          RequestImageLoader(fragment, placeholder, 1),
        )
        data.startPosition = fragment.originImages.value!!.indexOf(image)
        data.shouldStatusBarHide = false
        val dialog = ImageViewerDialog(context, data)
        if (data.images.isNotEmpty()) {
          dialog.show(true)
        } else {
          Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
        }
      }
      2 -> {
        if (getTestLabSetting(fragment.activity?.contentResolver)) return
        val context = fragment.requireContext()
        val data = BuilderData(
          fragment.requestViewModel.markedImages.value!!,
          RequestImageLoader(fragment, placeholder, 0),
        )
        data.startPosition = fragment.requestViewModel.markedImages.value!!.indexOf(image)
        data.shouldStatusBarHide = false
        val dialog = ImageViewerDialog(context, data)
        if (data.images.isNotEmpty()) {
          dialog.show(true)
        } else {
          Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
        }
      }
      else -> {
        // The else branch also catches negative values and anything above 2.
        if (getTestLabSetting(fragment.activity?.contentResolver)) return
        val context = fragment.requireContext()
        val data = BuilderData(
          fragment.codeCheckingImages.value!!,
          RequestImageLoader(fragment, placeholder, 4),
        )
        data.startPosition = fragment.codeCheckingImages.value!!.indexOf(image)
        data.shouldStatusBarHide = false
        val dialog = ImageViewerDialog(context, data)
        if (data.images.isNotEmpty()) {
          dialog.show(true)
        } else {
          Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
        }
      }
    }
  }
}
