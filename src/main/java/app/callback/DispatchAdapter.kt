/*
 * Implements many unrelated callback interfaces in one class. The integer kind picks which branch
 * a shared method such as loadImageInto, onComplete, execute or startOperation runs, and target
 * and payload carry the two captured values that each branch casts to the types it expects. The
 * branches read a batch of stored events with their metadata, check capture-session surfaces, load
 * images into views, delete or count dropped events, start camera initialisation, focus, zoom and
 * surface hand-off, and forward events, clicks and results to the captured objects. Methods only
 * read the three fields and keep no state between calls, so a kind paired with mismatched captured
 * values fails at the first cast.
 */
package app.callback

import core.DeferredSurface
import app.util.DispatchTask

import executor.TaskExecutor

import futures.AsyncTransform
import futures.FutureCallbackRunnable
import futures.FutureChain
import futures.FutureStep
import futures.FutureUtils
import futures.ImmediateFuture

import concurrent.PendingFuture

import zoom.ZoomValue

import focus.FocusAction

import transport.TransportTarget

import model.EventPriority

import metrics.DropReason

import components.CameraFragmentClickHandler
import components.ComponentEntry
import components.DialogBindingBase

import render.RenderPipeline

import tasks.CompleteListener
import tasks.Result2
import tasks.TaskContinuation

import provider.CameraProviderHolder

import scheduling.EventUploader
import scheduling.IndexedTask

import control.AppBarOffsetListener

import preview.FragmentClickListener
import preview.TextureViewSurface

import store.EventStore
import store.MetadataEntry
import store.PersistedEvent
import store.StoreFunction

import guard.GuardedSection

import collection.LookupMap

import async.CameraFragmentLazyInitializer
import async.ResultCompleter

import executors.ExecutorProvider

import events.AppEvent
import events.EventSink

import messaging.IntentHandler
import messaging.PendingRequests

import loader.CameraFragmentCallback

import handlers.LambdaHandler

import imaging.ImageLoader

import camera2.CaptureSession
import camera2.FocusController

import callbacks.CompletionCallback

import clicks.ViewClickHandler

import camerax.CameraLog
import camerax.CameraXSetup
import camerax.RendererInput
import camerax.SurfaceProviderCallback
import camerax.SurfaceRequestHandle

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Trace
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView

import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.transition.r_2

import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.github.fennoza.android.fragment.BaseCameraFragment
import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragment
import com.jaldedex.client.fragment.home.CaseFragment
import com.jaldedex.client.fragment.marketplace.ListingDetailsFragment
import com.jaldedex.client.fragment.marketplace.ListingEditFragment
import com.jaldedex.client.fragment.marketplace.ProfileReviewsFragment
import com.jaldedex.client.fragment.marketplace.ReviewDetailsFragment
import com.jaldedex.client.fragment.request.RequestCreateFragment
import com.jaldedex.client.fragment.request.RequestEditFragment
import com.jaldedex.client.fragment.social.PostDetailsFragment
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.model.RequestImage
import com.jaldedex.common.retrofit.model.SocialPostImage
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity
import com.stripe.android.view.PaymentMethodsAdapter

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow

import org.json.JSONObject

/**
 * Shared callback object; [kind] selects which behaviour a multi-purpose member runs,
 * [target] and [payload] are the captured values.
 */
class DispatchAdapter(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : CameraFragmentClickHandler, EventSink, CameraFragmentLazyInitializer, GuardedSection, StoreFunction, androidx.core.os.a_2,
    ViewIndexingTrigger.OnShakeListener, CameraFragmentCallback, SurfaceProviderCallback, ViewClickHandler, CompleteListener, LambdaHandler,
    TaskContinuation, FileDownloadTask.Callback, AsyncTransform {

    /**
     * Stores a String label as target; create, onShake and removeEntry cast target back to String.
     */
    constructor(kind: Int, label: String, payload: Any?) : this(kind, label as Any?, payload)

    /**
     * Loads up to batchSize events for the target in payload, first at its own priority and then
     * topping up from the other priorities, and then attaches metadata rows to them. For example,
     * with batchSize 100 a first query returning 70 events makes the next priority ask for 30, and
     * if that query returns 30 then the remaining count is 0 and the loop stops.
     */
    override fun applyToDatabase(database: Any): Any {
        val _database = database as SQLiteDatabase
        val metadataQuery = target as EventStore
        val databaseDataQueryHelper = metadataQuery.config
        val eventsLimit = databaseDataQueryHelper.batchSize
        val transformerQuery = payload as TransportTarget
        var events = metadataQuery.loadEvents(
            _database,
            transformerQuery,
            eventsLimit
        )
        // Fill the remaining batch with events of the other priorities
        for (eventURL in EventPriority.values()) {
            // Skips the priority already loaded above so its events are not fetched twice.
            if (eventURL == transformerQuery.priority) continue
            val eventCount = events.size
            val remainingEvents = databaseDataQueryHelper.batchSize - eventCount
            // Once the batch is full, no more queries run, so the order of EventPriority.values()
            // decides which other priorities fill the space first.
            if (remainingEvents <= 0) break
            events.addAll(metadataQuery.loadEvents(_database, transformerQuery.withPriority(eventURL), remainingEvents))
        }

        // Groups metadata rows by event id, so several rows for one event end up in one set.
        val metadata = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds a comma-separated id list; events with ids 5, 9 and 12 give "event_id IN
        // (5,9,12)".
        val metadataSelection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            metadataSelection.append(events[i].id)
            if (i < events.size - 1) {
                metadataSelection.append(',')
            }
        }
        metadataSelection.append(')')

        // Column order matters, because the loop reads event_id, name and value by position 0, 1
        // and 2.
        val params = arrayOf("event_id", "name", "value")
        val metadataCursor: Cursor =
            _database.query("event_metadata", params, metadataSelection.toString(), null, null, null, null)
        try {
            while (metadataCursor.moveToNext()) {
                val eventId = metadataCursor.getLong(0)
                // getOrPut creates the set on the first row seen for an id and reuses it for later
                // rows.
                val metadataSet = metadata.getOrPut(eventId) { HashSet() }
                metadataSet.add(MetadataEntry(metadataCursor.getString(1), metadataCursor.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            metadataCursor.close()
        }

        // A list iterator lets each event be replaced in place, so the batch keeps its original
        // order.
        val eventsIter = events.listIterator()
        while (eventsIter.hasNext()) {
            val event = eventsIter.next()
            // Events that have no metadata rows are left as loaded.
            if (!metadata.containsKey(event.id)) continue
            val metaBuilder = event.eventData.toBuilder()
            for (meta in metadata[event.id]!!) {
                metaBuilder.addMetadata(meta.name, meta.value)
            }
            // Rebuilds the event with the same id and target and with eventData now carrying the
            // metadata.
            val eventWithMeta = PersistedEvent(event.id, event.target, metaBuilder.build())
            eventsIter.set(eventWithMeta)
        }

        return events
    }

    /**
     * Sets the model and then the downloaded rule file on the handler before running h_2, if it is
     * non-null, so h_2 runs only after both are set.
     */
    override fun onComplete(file: File) {
        val taskHandler = target as ModelManager.TaskHandler
        taskHandler.setModel(payload as Model)
        taskHandler.setRuleFile(file)
        taskHandler.h_2?.run()
    }

    /**
     * Kinds 21 and 22 pass the result to static helpers together with the captured values; any
     * other kind ignores the result and hands the payload Intent to the IntentHandler.
     */
    override fun onComplete(h1: Result2) {
        when (kind) {
            21 -> DefaultGooglePayRepository.a(
                target as DefaultGooglePayRepository,
                payload as MutableStateFlow<*>,
                h1
            )

            22 -> StripeGooglePayActivity.g(
                target as StripeGooglePayActivity,
                payload as JSONObject,
                h1
            )

            else -> (target as IntentHandler).handle(payload as Intent)
        }
    }

    /**
     * Checks the resolved surfaces before a capture session opens. Payload is the list of deferred
     * surfaces in the same order, so the index of the first null entry names the one that closed.
     * For example, [s0, null, s2] gives index 1 and payload[1].
     */
    override fun apply(s: Any): PendingFuture<*> {
        val surfaces = @Suppress("UNCHECKED_CAST") (s as List<Surface?>)
        val e2: Throwable
        val captureSession = target as CaptureSession
        CameraLog.debug("SyncCaptureSessionBase", "[$captureSession] getSurface...done")
        // The null check runs before the empty check, so a list holding only nulls reports a
        // closed surface rather than a missing one.
        if (surfaces.contains(null)) {
            val index = surfaces.indexOf(null)
            val surface = (payload as List<*>)[index] as DeferredSurface
            e2 = SurfaceClosedException("Surface closed", surface)
            // The exception is returned inside an ImmediateFuture rather than thrown, so it
            // travels through the future chain.
            return ImmediateFuture(e2, 1)
        }

        if (surfaces.isEmpty()) {
            e2 = IllegalArgumentException("Unable to open capture session without surfaces")
            return ImmediateFuture(e2, 1)
        }

        // When every surface is present, the same list is returned unchanged.
        return FutureUtils.immediateOf(surfaces)
    }

    /**
     * Passes the captured adapter and view holder with the clicked view to a static helper and
     * returns its result unchanged.
     */
    override fun handleClick(p0: View): Boolean =
        PaymentMethodsAdapter.e(
            target as PaymentMethodsAdapter,
            payload as PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder,
            p0
        )

    /**
     * Each kind differs in the model type it expects, whether the URL is watermarked or plain, and
     * which fragment supplies the width. Every branch resizes to the fragment's display width with
     * 0 for height and passes null as the last argument of into.
     */
    override fun loadImageInto(view: ImageView, `object`: Any?) {
        when (kind) {
            // Kinds 12, 16, 17 and 19 hold the placeholder Drawable in target and the fragment in
            // payload; kinds 13, 14, 15, 18 and the fallback hold them the other way round.
            12 -> {
                val message = `object` as MarketplaceMessage
                // Kind 12 loads the message URL directly and sets no policy.
                val request = ImageLoader.get().load(message.get_imageUrl())
                request.placeholder(target as Drawable)
                val fragment = payload as MarketplaceMessagesFragment
                request.spec.resize(fragment.resources.displayMetrics.widthPixels, 0)
                request.into(view, null)
            }

            13 -> {
                val requestImage = `object` as RequestImage
                val fragment = target as CaseFragment
                val request = ImageLoader.get().load(requestImage.imageWatermarkedUrl(fragment.getR()))
                val config = Bitmap.Config.RGB_565
                // Only kind 13 calls useRgb565, and it sets no policy(2).
                request.useRgb565()
                request.placeholder(payload as Drawable)
                request.spec.resize(fragment.resources.displayMetrics.widthPixels, 0)
                request.into(view, null)
            }

            14 -> {
                val listingImage = `object` as MarketplaceListingImage
                val fragment = target as ListingDetailsFragment
                val request = ImageLoader.get().load(listingImage.imageWatermarkedUrl(fragment.getR()))
                request.policy(2)
                request.placeholder(payload as Drawable)
                request.spec.resize(fragment.resources.displayMetrics.widthPixels, 0)
                request.into(view, null)
            }

            15 -> {
                val listingImage = `object` as MarketplaceListingImage
                val fragment = target as ListingEditFragment
                // Kind 15 loads the plain imageUrl where kinds 13, 14 and 18 use the watermarked
                // one.
                val request = ImageLoader.get().load(listingImage.imageUrl(fragment.getR()))
                request.policy(2)
                request.placeholder(payload as Drawable)
                request.spec.resize(fragment.resources.displayMetrics.widthPixels, 0)
                request.into(view, null)
            }

            16 -> {
                // Kinds 16, 17 and 19 receive the URL itself as the bound object rather than a
                // model.
                val reviewImageUrl = `object` as String
                val request = ImageLoader.get().load(reviewImageUrl)
                request.policy(2)
                request.placeholder(target as Drawable)
                val fragment = payload as ProfileReviewsFragment
                request.spec.resize(fragment.resources.displayMetrics.widthPixels, 0)
                request.into(view, null)
            }

            17 -> {
                val reviewImageUrl = `object` as String
                val request = ImageLoader.get().load(reviewImageUrl)
                request.policy(2)
                request.placeholder(target as Drawable)
                val fragment = payload as ReviewDetailsFragment
                request.spec.resize(fragment.resources.displayMetrics.widthPixels, 0)
                request.into(view, null)
            }

            18 -> {
                val requestImage = `object` as RequestImage
                val fragment = target as RequestCreateFragment
                val request = ImageLoader.get().load(requestImage.imageWatermarkedUrl(fragment.getR()))
                request.policy(2)
                request.placeholder(payload as Drawable)
                request.spec.resize(fragment.resources.displayMetrics.widthPixels, 0)
                request.into(view, null)
            }

            19 -> {
                val requestImageUrl = `object` as String
                val request = ImageLoader.get().load(requestImageUrl)
                request.policy(2)
                request.placeholder(target as Drawable)
                val fragment = payload as RequestEditFragment
                request.spec.resize(fragment.resources.displayMetrics.widthPixels, 0)
                request.into(view, null)
            }

            else -> {
                // Any kind not listed above lands here and must supply a SocialPostImage with a
                // PostDetailsFragment.
                val postImage = `object` as SocialPostImage
                val fragment = target as PostDetailsFragment
                val request = ImageLoader.get().load(postImage.imageUrl(fragment.getR()))
                request.policy(2)
                request.placeholder(payload as Drawable)
                request.spec.resize(fragment.resources.displayMetrics.widthPixels, 0)
                request.into(view, null)
            }
        }
    }

    /**
     * Sends the event to target first and then to payload, so if the first sink throws, the second
     * never receives the event.
     */
    override fun forwardEvent(event: AppEvent) {
        (target as EventSink).forwardEvent(event)
        (payload as EventSink).forwardEvent(event)
    }

    /**
     * Runs the factory inside a trace section named by the label. The finally block makes
     * endSection match beginSection even when the factory throws, which keeps the per-thread
     * section nesting balanced.
     */
    override fun create(options: DialogBindingBase): Any? {
        val label = target as String
        val delegate = payload as ComponentEntry
        try {
            Trace.beginSection(label)
            return delegate.factory.create(options)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Kind 4 deletes uploaded events by id, and every other kind records dropped-event counts;
     * both return null.
     */
    override fun execute(): Any? {
        when (kind) {
            4 -> {
                val eventStore = (target as EventUploader).eventStore as EventStore
                val edits = payload as Iterable<*>
                // The delete runs only when there is at least one id, so no statement is built
                // from an empty id list.
                if (edits.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventStore.toIdList(edits)
                    eventStore.openDatabase().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val uploader = target as EventUploader
                val tagAndIndices = @Suppress("UNCHECKED_CAST") (payload as HashMap<String, Int>)
                // Each entry maps a tag to a drop count, which is recorded against that tag with
                // the reason DropReason.INVALID_PAYLOD.
                for ((key, value) in tagAndIndices) {
                    val count = value.toLong()
                    (uploader.healthCounter as EventStore).recordDropped(count, DropReason.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * Calls cancel on target before running payload.
     */
    override fun onCancel() {
        (target as r_2).cancel()
        (payload as androidx.fragment.app.d_2).run()
    }

    /**
     * Returns at once if CodelessManager is flagged as crashing. A session check starts only when
     * the settings are non-null with codelessEventsEnabled and the SDK's codeless setup is also
     * enabled.
     */
    override fun onShake() {
        if (CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) return
        try {
            val objectId = target as String
            val appSettings = payload as FetchedAppSettings?
            try {
                val codelessEventsEnabled = appSettings != null && appSettings.codelessEventsEnabled
                val codelessSetupEnabled = FacebookSdk.getCodelessSetupEnabled()
                if (codelessEventsEnabled && codelessSetupEnabled) {
                    val codelessManager = CodelessManager.a
                    if (CrashShieldHandler.isObjectCrashing(codelessManager)) return
                    try {
                        // Only one session check may run at a time
                        if (CodelessManager.h_2) return
                        // The flag is set before the task is submitted, so a second shake while it
                        // is still queued returns at the check above.
                        CodelessManager.h_2 = true
                        FacebookSdk.getExecutor().execute(com.facebook.appevents.a_2(objectId, 1))
                    } catch (e: Throwable) {
                        // Errors here are handed to CrashShieldHandler against the manager
                        // instance instead of propagating.
                        CrashShieldHandler.handleThrowable(e, codelessManager)
                    }
                }
            } catch (e: Throwable) {
                // Errors outside the inner block are handed to CrashShieldHandler against the
                // CodelessManager class.
                CrashShieldHandler.handleThrowable(e, CodelessManager::class.java)
            }
        } catch (e: ClassCastException) {
            throw e
        }
    }

    /**
     * Each kind starts work that later completes the callback, and returns a String label for the
     * operation instead of a result value.
     */
    override fun startOperation(callback: ResultCompleter): Any? {
        when (kind) {
            2 -> {
                val textureView = target as RenderPipeline
                // Submits the initialisation task to the pipeline together with the input and
                // callback, then returns at once.
                textureView.submit(DispatchTask(textureView, payload as RendererInput, callback, 3), IndexedTask(17))
                return "Init GlRenderer"
            }

            3 -> {
                val processCameraProvider = target as CameraProviderHolder
                val context = payload as CameraXSetup
                // The provider's lock is held while the initialisation chain is built and its
                // listener attached.
                synchronized(processCameraProvider.lock) {
                    // Starts from an empty immediate future so the setup step runs as an async
                    // transform on the direct executor. The listener then passes the outcome to
                    // the callback together with the setup object.
                    val _context = FutureChain.from(ImmediateFuture.EMPTY)
                    val initFuture = FutureUtils.transformAsync(_context, FutureStep(context, 10), ExecutorProvider.direct())
                    val onInitialized = CompletionCallback(14, callback, context)
                    initFuture.addListener(FutureCallbackRunnable(0, initFuture, onInitialized), ExecutorProvider.direct())
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }

            6 -> {
                val textureViewImpl = target as TextureViewSurface
                CameraLog.debug("TextureViewImpl", "Surface set on Preview.")
                val surfaceRequest = textureViewImpl.surfaceRequest
                val surface = payload as Surface
                // Provides the payload surface to the current request, using the direct executor
                // and a listener that wraps the callback.
                surfaceRequest.provideSurface(
                    surface, ExecutorProvider.direct(),
                    FragmentClickListener(callback, 1)
                )
                // The label records both the surface request and the surface.
                return "provideSurface[request=" + textureViewImpl.surfaceRequest + " surface=" + surface + "]"
            }

            27 -> {
                val cameraControl = target as FocusController
                val focusMeteringAction = payload as FocusAction
                // Focus and metering run on the controller's own executor rather than on the
                // calling thread.
                cameraControl.executor.execute(DispatchTask(cameraControl, callback, focusMeteringAction, 18))
                return "startFocusAndMetering"
            }

            else -> {
                // Every kind other than 2, 3, 6 and 27 comes here and must supply an
                // AppBarOffsetListener with a ZoomValue.
                val zoomState = target as AppBarOffsetListener
                val ratio = payload as ZoomValue
                (zoomState.executor as TaskExecutor).execute(DispatchTask(zoomState, callback, ratio, 19))
                return "setZoomRatio"
            }
        }
    }

    /**
     * Removes the key while holding the PendingRequests monitor and returns the incoming result
     * unchanged, so it can sit in a continuation chain.
     */
    override fun removeEntry(h: Result2): Any? {
        val dispatchQueue = payload as PendingRequests
        val key = target as String
        synchronized(dispatchQueue) {
            @Suppress("UNCHECKED_CAST")
            (dispatchQueue.requests as LookupMap<String, Any?>).remove(key)
        }
        return h
    }

    override fun onSurfaceReady(surfaceReadyInput: SurfaceRequestHandle) {
        val textureView = target as TextureView
        textureView.also {
            // The !! throws if the TextureView has no SurfaceTexture yet, so this call needs the
            // texture to be available.
            val mSurfaceTexture = it.surfaceTexture!!
            val mSurfaceSize = surfaceReadyInput.resolution
            // Sets the buffer size to the requested resolution before the Surface is created, so a
            // 1920x1080 request yields 1920x1080 buffers.
            mSurfaceTexture.setDefaultBufferSize(mSurfaceSize.width, mSurfaceSize.height)

            val surface = Surface(it.surfaceTexture)

            val fragment = payload as BaseCameraFragment
            // The surface is handed over on the fragment's cameraExecutor.
            surfaceReadyInput.provideSurface(surface, fragment.cameraExecutor, com.github.fennoza.android.fragment.b_2())
        }
    }
}
