/*
 * Runs the camera screen of a request, where the user photographs a series of photo placeholders.
 * The selected placeholder is held in placeholder. It sets the toolbar title and, through
 * photosSnapPosition, the position the photo list snaps to, and tapping a list item changes it. A
 * shutter press raises the upload progress and the shared loading flag before the base class
 * captures, and each saved image file then reaches frameObserver through savedImageFileMerged.
 * Errors from either view model go to the activity's general handler and also clear the loading
 * flag.
 */
package com.jaldedex.client.fragment.request

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.fragment.BaseCameraFragment
import com.github.fennoza.android.lifecycle.NotNullObserver
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import androidx.recyclerview.widget.LinearSnapHelper
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import java.io.File
import java.io.FileOutputStream
import kotlin.ExperimentalStdlibApi
import kotlin.io.use

class CameraFragment : BaseCameraFragment() {
    val mainViewModel: MainViewModel by activityViewModels()
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph_request)
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * The writable source stays inside this class, and others read it through uploadProgress,
     * which is the same object typed as read-only LiveData.
     */
    val uploadProgressSource = MediatorLiveData<Int>()
    val uploadProgress: LiveData<Int> = uploadProgressSource

    val navArgs = navArgs<CameraFragmentArgs>()

    /**
     * The additional, required or optional placeholders of the request, as the arguments say.
     */
    @Suppress("UNCHECKED_CAST")
    val photos: LiveData<List<PhotoPlaceholder>> by lazy {
        CameraFragmentLazyInitializer(this, 1)() as LiveData<List<PhotoPlaceholder>>
    }
    // The placeholder of the index in the arguments.
    @Suppress("UNCHECKED_CAST")
    val placeholder: MutableLiveData<PhotoPlaceholder> by lazy {
        CameraFragmentLazyInitializer(this, 2)() as MutableLiveData<PhotoPlaceholder>
    }

    val photosAdapter: LiveListRecyclerViewAdapter<PhotoPlaceholder> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        @Suppress("UNCHECKED_CAST") (CameraFragmentLazyInitializer(this, 0)() as LiveListRecyclerViewAdapter<PhotoPlaceholder>)
    }

    val photosSnapHelper: LinearSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { LinearSnapHelper() }

    // Keeps the snap position in step with the selected placeholder
    val photosSnapPosition: LiveData<Int?> by lazy {
        // A null state handle is passed, so the computed position is not saved and is worked out
        // again on each placeholder change.
        MediatorLiveData<Int?>().also { position ->
            val reselect = CameraFragmentSnapReselect(position, null, "photosSnapPosition", this)
            position.addSource(placeholder) { reselect(it) }
        }
    }

    /**
     * Selecting a list item only replaces placeholder's value, and the title and snap position
     * follow through their observers.
     */
    val itemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<PhotoPlaceholder> { item ->
        placeholder.value = item
    }
    val handleNextOnClick = CameraFragmentClickListener(this, 0)
    val handleRetakeOnClick = CameraFragmentClickListener(this, 1)
    val handleRetakeWithConfirmOnClick = CameraFragmentClickListener(this, 2)
    val lastFrame = MutableLiveData<Bitmap>()


    val imageAnalyzers by lazy {
        arrayListOf<suspend (frame: BaseCameraFragment.FrameAnalyzer) -> Unit>(
        )
    }

    val handleExampleOnClick = CameraFragmentClickListener(this, 4)
    val handleGalleryOnClick = CameraFragmentClickListener(this, 5)

    override val handleShutterOnClick = View.OnClickListener { onShutterClick(it) }

    fun onShutterClick(view: View) {
        // Without a bound camera the press is ignored, so no progress or loading state is raised.
        if (boundCamera == null) return
        uploadProgressSource.value = 10
        listener!!.loading.value = true
        // The flag lives on FrameAnalyzer's companion, so every instance shares it, and it is set
        // before the base class's shutter handler runs.
        BaseCameraFragment.FrameAnalyzer.capture = true
        super.handleShutterOnClick.onClick(view)
    }

    private val frameObserver = NotNullObserver<File> { CameraFragmentCallback(this, 4)(it) }
    /**
     * This observer is registered for both view models' errors in onViewCreated, and any non-null
     * error clears the loading flag that the shutter press set.
     */
    private val errorObserver = NotNullObserver<Any?> { listener!!.loading.value = false }

    /**
     * Returns null only when decoding fails. Only the three rotation tags are applied, and any
     * other value, mirrored ones included, returns the decoded bitmap unchanged. For example, a
     * 4000×3000 image tagged ROTATE_90 comes back as 3000×4000.
     */
    fun getOrientedBitmap(file: File): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
        val exifInterface = ExifInterface(file.absolutePath)
        val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Writes JPEG at quality 90 by default and replaces any existing content of the file. Returns
     * true when no exception is thrown, while a failure to open or write the file is printed and
     * returns false.
     */
    fun saveBitmapToFile(
        bitmap: Bitmap,
        file: File,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 90
    ): Boolean {
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(format, quality, out)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listener!!.loadingMaskThreshold.value = 0L

        with(toolbarViewModel) {
            // The title is recomputed on every placeholder change, and the clear icon leaves the
            // screen by navigating up.
            observe(placeholder) { title.value = it.title(r) }
            imageStart.value = this@CameraFragment.getDrawable(R.drawable.ic_clear)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }

        return inflateBindingLayout(R.layout.fragment_request_camera, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared loading flag also follows the request view model's loading state, combined
        // with Boolean::or.
        listener!!.loading.addSource(requestViewModel.loading, Boolean::or)

        // Each error source gets two observers: the activity's general API error handler and
        // errorObserver, which ends loading. mainViewModel.error is cast to
        // LiveData<RetrofitResult.Error> so it fits both.
        observe(requestViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        observe(mainViewModel.error as LiveData<RetrofitResult.Error>, (requireActivity() as MainActivity).handleApiGeneralError)

        observe(mainViewModel.error as LiveData<RetrofitResult.Error>, errorObserver)
        observe(requestViewModel.error, errorObserver)
        // A taken photo is oriented and uploaded into the current placeholder's slot.
        observe(savedImageFileMerged, frameObserver)
    }
}
