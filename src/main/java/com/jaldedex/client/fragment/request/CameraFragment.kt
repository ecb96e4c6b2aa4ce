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
import androidx.navigation.fragment.navGraphViewModels
import com.github.fennoza.android.fragment.BaseCameraFragment
import com.github.fennoza.android.lifecycle.NotNullObserver
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SnapHelper
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import java.io.File
import java.io.FileOutputStream
import kotlin.ExperimentalStdlibApi
import kotlin.io.use

class CameraFragment : BaseCameraFragment() {
    val mainViewModel: MainViewModel by activityViewModels()
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph_request)
    val toolbarViewModel: ToolbarViewModel by viewModels()

    private val uploadProgressSource = MediatorLiveData<Int>()
    val uploadProgress: LiveData<Int> = uploadProgressSource

    private val args: CameraFragmentArgs by navArgs()

    /**
     * Computed once on first access and never refreshed. It needs listing to be loaded already,
     * because !! throws otherwise. It keeps only photos with a positive longId whose type is not
     * LEGIT_CHECKER; a null photoType is kept.
     */
    val photos: LiveData<List<PhotoPlaceholder>> by lazy {
        MutableLiveData(
            requestViewModel.listing.value!!.photos
                .filter { it.longId > 0 && it.photoType?.name != "LEGIT_CHECKER" }
        )
    }
    val placeholder: MutableLiveData<PhotoPlaceholder> by lazy {
        // A non-negative position selects an existing photo. A negative one starts a fresh
        // placeholder built from the next name and thumb.
        val index = args.photoPosition
        MutableLiveData(
            if (index >= 0) {
                // A position past the end of photos throws IllegalArgumentException instead of
                // falling back to a new placeholder.
                requireNotNull(photos.value?.getOrNull(index)) { "Invalid photo position: $index" }
            } else {
                PhotoPlaceholder(
                    index = 0,
                    name = requestViewModel.nextPhotoName,
                    labelLine1 = "",
                    labelLine2 = "",
                    labelLine3 = "",
                    thumb = requestViewModel.nextPhotoThumb,
                )
            }
        )
    }

    val photosAdapter: LiveListRecyclerViewAdapter<PhotoPlaceholder> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Items are keyed by longId, so two photos sharing an id would be treated as the same
        // item.
        LiveListRecyclerViewAdapter(viewLifecycleOwner, PhotoPlaceholder::longId, itemClickListener)
    }

    val photosSnapHelper: SnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { SnapHelper() }

    // Keeps the snap position in step with the selected placeholder
    val photosSnapPosition: LiveData<Int?> by lazy {
        MediatorLiveData<Int?>().also { position ->
            val reselect = CameraFragmentSnapReselect(position, null, "photosSnapPosition", this)
            position.addSource(placeholder) { reselect(it) }
        }
    }

    /**
     * Replacing the placeholder triggers both the snap reselect and the toolbar title update.
     */
    private val itemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener { item: PhotoPlaceholder ->
        placeholder.value = item
    }
    val handleNextOnClick = View.OnClickListener { findNavController().navigateUp() }
    val handleRetakeOnClick = View.OnClickListener { lastFrame.value = null }
    val handleRetakeWithConfirmOnClick = View.OnClickListener { handleRetakeOnClick.onClick(it) }
    val lastFrame = MutableLiveData<Bitmap>()


    override val imageAnalyzers by lazy {
        arrayListOf<suspend (frame: BaseCameraFragment.Frame) -> Unit>(
        )
    }

    val handleExampleOnClick = View.OnClickListener { }
    val handleGalleryOnClick = View.OnClickListener { }

    override val handleShutterOnClick = View.OnClickListener { onShutterClick(it) }

    private fun onShutterClick(view: View) {
        // A shutter press without a bound camera does nothing, so loading is never left stuck on.
        if (boundCamera == null) return
        uploadProgressSource.value = 10
        listener!!.loading.value = true
        // This flag lives on the FrameAnalyzer class, so it is shared and not per fragment. It is
        // set before the base shutter handler runs.
        BaseCameraFragment.FrameAnalyzer.capture = true
        super.handleShutterOnClick.onClick(view)
    }

    private val frameObserver = NotNullObserver<Any> { }
    /**
     * Any non-null error clears the loading mask that onShutterClick turned on.
     */
    private val errorObserver = NotNullObserver<Any> { listener!!.loading.value = false }

    /**
     * Returns null when decoding fails. Only the 90/180/270 EXIF rotations are applied; any other
     * orientation value, flips included, returns the decoded bitmap unchanged. For example, a
     * 4000x3000 image tagged ROTATE_90 comes back as 3000x4000.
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

    fun saveBitmapToFile(
        bitmap: Bitmap,
        file: File,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 90
    ): Boolean {
        // The stream is closed by use even when compress throws. Exceptions are logged and
        // reported as false.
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
            // The toolbar title follows the selected placeholder's name.
            observe(placeholder) { title.value = it.name }
            imageStart.value = this@CameraFragment.getDrawable(R.drawable.ic_clear)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }

        return inflateBindingLayout(R.layout.fragment_request_photo_capture, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading stays true while either the existing loading source or the request's loading is
        // true.
        listener!!.loading.addSource(requestViewModel.loading, Boolean::or)

        observe(requestViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        observe(mainViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // Registered after the activity's general error handler, so both run for each error.
        observe(mainViewModel.error, errorObserver)
        observe(requestViewModel.error, errorObserver)
        // A no-op observer keeps cameraInitial active for the view's lifetime.
        observe(cameraInitial, frameObserver)
    }
}
