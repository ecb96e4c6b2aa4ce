package com.github.fennoza.android.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.whenResumed

import com.github.fennoza.android.R
import com.github.fennoza.android.lifecycle.drain
import com.github.fennoza.android.util.takeIfFalsy
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.toBitmap

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

open class BaseCameraFragment :
    BaseFragment() {
    companion object {
        /**
         * Locale.US keeps the digits ASCII. With "yyyy-MM-dd-HH-mm-ss-SSS", names are unique only
         * to the millisecond, so two shots in the same millisecond get the same file name.
         */
        private fun createFile(baseFolder: File, format: String, extension: String) =
            File(
                baseFolder,
                SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension,
            )
    }

    //region properties
    private lateinit var cameraExecutor: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    var boundCamera: Camera? = null
    private var useCase: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null

    protected open var lensFacing = CameraSelector.LENS_FACING_BACK
    //endregion properties

    //region lazy
    protected val cameraSelectorBuilder: CameraSelector by lazy {
        CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
    }

    protected val outputDirectory: File by lazy { requireContext().filesDir }

    protected open val frameListeners = ArrayList<ImageAnalysis.Analyzer>()
    //endregion lazy

    //region views and widgets
    val viewfinder: View by lazy { requireView().findViewById<View>(R.id.viewfinder) }
    //endregion views and widgets

    //region LiveData
    val torchAvailable = MutableLiveData(false)

    val torchState = MutableLiveData(false)

    open val savedImageFile = MutableLiveData<File>()

    // Passes each saved file on and clears the source afterwards
    protected open val savedImageFileMerged = savedImageFile.drain()
    //endregion LiveData

    //region handlers
    open val handleShutterOnClick: View.OnClickListener = View.OnClickListener {
        // Does nothing while imageCapture is null.
        imageCapture?.let { imageCapture ->
            val photoFile = createFile(outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            // The saved callback runs on cameraExecutor, not on the main thread.
            imageCapture.takePicture(outputOptions, cameraExecutor, ShutterImageSavedCallback(this, photoFile))
        }
    }

    open val handleTorchOnClick: View.OnClickListener = View.OnClickListener {
        // A null torchState counts as off, so the first click turns the torch on.
        boundCamera?.cameraControl?.enableTorch(torchState.value != true)
    }
    //endregion handlers

    //region Camera2
    /** Binds the preview use case unless it is already bound. */
    fun bindViewFinder(): Camera? =
        cameraProvider?.isBound(useCase as UseCase)?.takeIfFalsy()?.let {
            cameraProvider!!.bindToLifecycle(
                this,
                cameraSelectorBuilder,
                useCase,
            )
        }

    /** Unbinds the preview use case if it is currently bound. */
    fun unbindViewFinder(): Unit? =
        cameraProvider?.isBound(useCase as UseCase)?.takeIfTruthy()?.let {
            // The cast throws if useCase is null, so this needs setUpCamera to have run first.
            cameraProvider!!.unbind(useCase as UseCase)
        }

    open val scaleGestureDetector by lazy { ScaleGestureDetector(requireContext(), ScaleGestureListener(this)) }
    //endregion Camera2

    //region override Fragment methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflateBindingLayout(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pinch-to-zoom: the viewfinder's touches go to the scale gesture detector.
        viewfinder.setOnTouchListener(CameraPreviewTouchListener(this))

        // Request camera permissions
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            {
                // Setup waits until the view lifecycle is resumed, so the camera is never bound to
                // a view that is not yet on screen.
                launch {
                    viewLifecycleOwner.lifecycle.whenResumed {
                        setUpCamera()
                    }
                }
            },
            {},
        )
    }

    override fun onDestroy() {
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
        super.onDestroy()
    }
    //endregion override Fragment methods

    //region Setup / Unsetup Camera
    /** Initialize CameraX, and prepare to bind the camera use cases  */
    private fun setUpCamera() {
        // The listener runs on the main executor, so binding and view access below happen on the
        // main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                cameraProvider = cameraProviderFuture.get()
                // The executor is created on the first setup run and reused afterwards.
                if (!::cameraExecutor.isInitialized) cameraExecutor = Executors.newSingleThreadExecutor()
                // Must be assigned before bindViewFinder, whose cast would throw on null.
                useCase = Preview.Builder().build()
                boundCamera = bindViewFinder()
                // The still capture stays bound while the viewfinder is unbound and bound again
                // around each shot.
                imageCapture = ImageCapture.Builder().build()
                cameraProvider!!.bindToLifecycle(this, cameraSelectorBuilder, imageCapture)
                // Focusing waits for the viewfinder to have a measured size.
                viewfinder.viewTreeObserver.addOnGlobalLayoutListener(
                    BindCameraUseCasesLayoutListener(viewfinder, this)
                )
            },
            ContextCompat.getMainExecutor(requireContext()),
        )
    }
    //endregion Setup / Unsetup Camera

    class FrameAnalyzer(
        private val viewfinder: View,
        private val listener: (Bitmap) -> Unit,
    ) : ImageAnalysis.Analyzer {
        /**
         * Shared by every FrameAnalyzer instance, so one request is consumed by whichever analyzer
         * sees a frame first.
         */
        companion object {
            /** When set, the next analyzed frame is delivered to the listener once. */
            var capture = false
        }

        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(image: ImageProxy) {
            if (capture) {
                // Cleared before delivery so exactly one frame goes to the listener.
                capture = false
                // A TextureView shows the frame as displayed, so no rotation is applied on this
                // path.
                if (viewfinder is TextureView) {
                    viewfinder.bitmap?.let { listener(it) }
                } else {
                    var bitmap = image.image!!.toBitmap()
                    image.imageInfo.rotationDegrees.toFloat().takeIfTruthy()?.let { degrees ->
                        val matrix = Matrix()
                        matrix.postRotate(degrees)
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                            ?: bitmap
                    }
                    listener(bitmap)
                }
            }
            // Every frame must be closed, captured or not, or CameraX stops delivering new frames.
            image.close()
        }
    }

    class LuminosityAnalyzer(listener: ((Double) -> Unit)? = null) : ImageAnalysis.Analyzer {
        private val frameRateWindow = 8
        private val frameTimestamps = ArrayDeque<Long>(5)
        private val listeners = ArrayList<(Double) -> Unit>().apply { listener?.let { add(it) } }

        var framesPerSecond: Double = -1.0
            private set

        fun onFrameAnalyzed(listener: (Double) -> Unit) = listeners.add(listener)

        override fun analyze(image: ImageProxy) {
            if (listeners.isEmpty()) {
                // The frame is still closed here even though nothing is measured.
                image.close()
                return
            }

            // Keep a sliding window of frame timestamps to estimate the frame rate
            val currentTime = System.currentTimeMillis()
            // push adds at the front, so the front is the newest timestamp and the back the
            // oldest.
            frameTimestamps.push(currentTime)
            // Trims the deque to at most 7 timestamps.
            while (frameTimestamps.size >= frameRateWindow) frameTimestamps.removeLast()
            val timestampFirst = frameTimestamps.peekFirst() ?: currentTime
            val timestampLast = frameTimestamps.peekLast() ?: currentTime
            // Span divided by interval count. Example: 7 timestamps spanning 210 ms give 35 ms per
            // frame, which is about 28.6 fps. This is Double arithmetic, so a zero span yields Infinity
            // instead of throwing.
            framesPerSecond = 1.0 / ((timestampFirst - timestampLast) /
                    (frameTimestamps.size - 1).coerceAtLeast(1).toDouble()) * 1000.0

            frameTimestamps.first

            // Average of the Y plane is the luminosity
            val buffer = image.planes[0].buffer
            // Reads the plane from the start whatever the buffer's current position is.
            buffer.rewind()
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            // Bytes are signed; masking maps them to 0..255, so bright pixels do not count as
            // negative.
            val pixels = data.map { it.toInt() and 0xFF }
            val luma = pixels.average()

            listeners.forEach { it(luma) }

            image.close()
        }
    }
}
