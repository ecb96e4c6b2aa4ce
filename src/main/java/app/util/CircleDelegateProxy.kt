/*
 * Wraps one deferred action in a Runnable so it can be handed to an executor or posted to a
 * thread. The constructor stores an integer kind and up to three untyped values, and run() later
 * picks a branch by kind and casts those values to the types that branch needs. Kinds 0 to 27 each
 * have their own branch, and any other kind falls to the final one. Nothing is checked when the
 * object is built, so a value of the wrong type only shows up as a ClassCastException when run()
 * executes, on whatever thread runs it.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.os.Bundle
import android.util.ArrayMap
import android.util.Rational
import android.view.Surface
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.lifecycle.n_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.l_2
import analytics.AnalyticsConnector
import analytics.AnalyticsConnectorImpl
import asynctasks.PendingResult
import asynctasks.ResultSource
import camera2.CameraControlImpl
import camera2.FocusMeteringControl
import camera2.FocusResultListener
import camera2.FocusTimeout
import camera2.ZoomImpl
import camera2.ZoomStateImpl
import capture.StateCallbackHolder
import capture.StateCallbacks
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.github.fennoza.android.util.findFirstCompletelyVisibleItemPosition
import com.github.fennoza.android.view.BindingAdapters
import com.google.android.gms.internal.measurement.I1_2
import com.google.firebase.perf.session.SessionManager
import com.onesignal.core.activities.PermissionsActivity
import com.onesignal.core.internal.application.impl.ApplicationService
import configs.ConfigContainer
import controls.Forwarder
import controls.ZoomController
import core.Command
import core.Logger
import core.SurfaceRequest
import emoji.FontLoaderTask
import emojicompat.FontLoader
import emojicompat.LoadCallbackWrapper
import emojiconfig.FontConfigFactory
import emojiconfig.LoadCallback
import executors.Dispatcher
import executors.TaskExecutor
import futures.Completer
import holders.Holder
import inject.Provider
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import messaging.IntentHandler
import metrics.AppState
import metrics.GaugeRecord
import metrics.NetworkRecord
import metrics.PerfMetric
import metrics.TraceRecord
import perfdata.PerfSession
import preview.SurfaceViewImplementation
import retrofit2.Callback
import retrofit2.Response
import session.Listener
import session.Session
import support.CallableTask
import support.MeteringAction
import tasks.Task
import transport.TransportManager
import values.ZoomValue
import workfutures.Cancellation
import workfutures.ResultFuture

class CircleDelegateProxy private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField val extra: Any?,
) : Runnable {

    /**
     * Overload resolution picks this constructor whenever the second argument is statically a
     * Completer. It swaps the last two values, so the completer lands in extra, where kinds 0, 3,
     * 18 and 19 read it, and the third argument lands in arg. Passing a completer through the Any?
     * overload would leave it in arg, and those branches would fail their casts.
     */
    constructor(target: Any?, arg: Completer?, extra: Any?, kind: Int) : this(
        kind, target, extra, arg,
    )

    /**
     * Keeps the value order as given and only moves kind from last to first.
     */
    constructor(target: Any?, arg: Any?, extra: Any?, kind: Int) : this(kind, target, arg, extra)

    override fun run() {
        when (kind) {
            0 -> {
                // The task is not run here: it is wrapped with its completer in a TaskRunnable
                // built with kind 1, and that wrapper goes to the executor, so the work happens on
                // the executor's thread.
                val runnable = TaskRunnable(1, arg as Task, extra as Completer)
                (target as TaskExecutor).execute(runnable)
            }

            1 -> {
                val liveData = (target as I1_2).b as n_2
                // arg is the observer being replaced and may be null on the first registration.
                // Removing it before adding extra leaves only the new observer attached.
                val previous = arg as DataObserver?
                if (previous != null) {
                    liveData.removeObserver(previous)
                }
                liveData.observeForever(extra as DataObserver)
            }

            2 -> {
                // The ready flag is read when run() executes, not when this object was built, so
                // the choice between the two runnables reflects the session at that moment.
                if ((target as Session).ready) (arg as Runnable).run()
                else (extra as Runnable).run()
            }

            3 -> {
                val command = arg as Command
                val completer = extra as Completer
                val session = target as Session
                // The completer ends with null on success or with the RuntimeException thrown by
                // apply. Other throwables are not caught here and leave the completer unset.
                try {
                    session.controller.apply(command)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }

            // Hands the listener in arg and the map entry in extra to the dispatcher unchanged.
            4 -> {
                (target as Dispatcher).dispatch(arg as Listener, extra as Map.Entry<*, *>)
            }

            5 -> {
                val task = target as CallableTask
                val executor = arg as ExecutorService
                val source = extra as ResultSource
                // call() must return a PendingResult, whose outcome a Forwarder built with kind 2
                // passes to source on the given executor. If call() throws, or returns something
                // else so that the cast fails, that exception goes to source instead.
                try {
                    (task.call() as PendingResult).addListener(executor, Forwarder(source, 2))
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            6 -> {
                val callback = (target as SurfaceViewImplementation).callback
                callback.reset()
                // The closed flag is read once and is cleared only in the declined branch. So only
                // the first request after a close is declined, and the next request is handled
                // normally.
                val closed = callback.closed
                val request = arg as SurfaceRequest
                if (closed) {
                    // A request arriving after close is declined right away.
                    callback.closed = false
                    request.willNotProvideSurface()
                    // The requester is told no surface will come, and its completer is finished
                    // with null so nothing keeps waiting on it.
                    request.completer.set(null)
                } else {
                    callback.request = request
                    callback.listener = extra as SurfaceListener
                    val size = request.resolution
                    callback.size = size
                    // The request, listener and resolution are all stored on the callback before
                    // tryToComplete runs, so that call reads the new request and not an earlier
                    // one.
                    callback.surfaceProvided = false
                    // When tryToComplete returns false, the holder is asked for a surface of
                    // exactly the request's resolution, for example 1920 by 1080, and the request
                    // stays stored until a surface is created.
                    if (!callback.tryToComplete()) {
                        Logger.debug(
                            "SurfaceViewImpl",
                            "Wait for new Surface creation.",
                        )
                        callback.owner.surfaceView.holder
                            .setFixedSize(size.width, size.height)
                    }
                }
            }

            7 -> {
                val database = target as QueryInterceptorDatabase
                val query = arg as String
                // Kinds 7 and 8 both forward a query with its bind values. Kind 7 receives an
                // array and copies it into a list with toList; kind 8 passes its ArrayList through
                // as is.
                val bindArgs = extra as Array<Any?>
                database.c.onQuery(query, bindArgs.toList())
            }

            8 -> {
                val database = target as QueryInterceptorDatabase
                val query = arg as String
                val bindArgs = extra as ArrayList<Any?>
                database.c.onQuery(query, bindArgs)
            }

            9 -> {
                val future = target as ResultFuture
                val workManager = arg as l_2
                val workRequest = extra as WorkRequest
                // A future that already holds a Cancellation is left alone: it is neither set nor
                // failed.
                if (future.value !is Cancellation) {
                    try {
                        // Any Throwable from WorkerUpdater.a, Errors included, fails the future
                        // instead of escaping run().
                        future.set(
                            WorkerUpdater.a(
                                workManager.f_2,
                                workManager.c,
                                workManager.b,
                                workManager.e,
                                workRequest.workSpec,
                                workRequest.tags,
                            )
                        )
                    } catch (e: Throwable) {
                        future.setException(e)
                    }
                }
            }

            10 -> {
                val source = arg as TaskCompletionSource<Any?>
                val callable = extra as Callable<*>
                // A null token means no cancellation check. A token that is already cancelled
                // before the callable starts cancels source without calling the callable.
                val token = target as CancellationToken?
                if (token != null && token.isCancellationRequested) {
                    source.setCancelled()
                } else {
                    try {
                        // A CancellationException from the callable counts as cancellation, not as
                        // an error. This catch must stay above the Exception catch, which would
                        // otherwise take it.
                        source.setResult(callable.call())
                    } catch (e: CancellationException) {
                        source.setCancelled()
                    } catch (e: Exception) {
                        source.setError(e)
                    }
                }
            }

            11 -> {
                val loginFlag = CustomTabLoginMethodHandler.x
                val handler = target as CustomTabLoginMethodHandler
                val request = arg as LoginClient.Request
                val values = extra as Bundle
                // A FacebookException from handler.e skips the success call and is reported
                // through onComplete with null values. One thrown by the first onComplete call is
                // caught the same way.
                try {
                    handler.e(request, values)
                    handler.onComplete(request, values, null)
                } catch (e: FacebookException) {
                    handler.onComplete(request, null, e)
                }
            }

            12 -> {
                val handlerCode = NativeAppLoginMethodHandler.e
                val handler = target as NativeAppLoginMethodHandler
                val request = arg as LoginClient.Request
                val values = extra as Bundle
                // FacebookServiceException is caught before its supertype FacebookException. Its
                // request error supplies the type, the message and the numeric code, turned into a
                // string, for handler.k. The generic branch sees only other failures and passes
                // just the message.
                try {
                    handler.e(request, values)
                    handler.m(request, values)
                } catch (e: FacebookServiceException) {
                    val requestError = e.requestError
                    handler.k(
                        request,
                        requestError.errorType,
                        requestError.errorMessage,
                        requestError.errorCode.toString(),
                    )
                } catch (e: FacebookException) {
                    handler.k(request, null, e.message, null)
                }
            }

            13 -> {
                val adapters = BindingAdapters
                // Only a null or false target lets the check run; true skips it completely.
                if ((target as Boolean?) != true) {
                    // The layout manager must be set, or !! throws. Linear and staggered grid
                    // managers are the only ones accepted; any other type throws
                    // IllegalArgumentException.
                    val layoutManager = (arg as RecyclerView).layoutManager!!
                    val firstVisible = if (layoutManager is LinearLayoutManager) {
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    } else {
                        if (layoutManager !is StaggeredGridLayoutManager) {
                            throw IllegalArgumentException()
                        }
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    }
                    // Runs only while the list is scrolled to its start.
                    if (firstVisible == 0) {
                        (extra as Runnable).run()
                    }
                }
            }

            14 -> {
                ApplicationService.a(
                    target as ApplicationService,
                    arg as Runnable,
                    extra as ApplicationService,
                )
            }

            15 -> {
                PermissionsActivity.a(
                    target as PermissionsActivity,
                    arg as Array<String>,
                    extra as IntArray,
                )
            }

            16 -> {
                val intent = arg as Intent
                val source = extra as ResultSource
                val handler = target as IntentHandler
                // source gets a null result in finally, so it completes whether handle returns or
                // throws. An exception from handle still leaves run() after that.
                try {
                    handler.handle(intent)
                } finally {
                    source.setResult(null)
                }
            }

            17 -> {
                val registry = (target as CameraControlImpl).sessionCallbacks
                val callbacks = registry.callbacks as HashSet<Any?>
                val callback = extra as CameraCallback
                // The callback joins the set and is mapped to its executor in the same run, so the
                // set and the executor map stay in step. Adding a callback that is already present
                // keeps a single set entry and replaces its executor.
                callbacks.add(callback)
                (registry.executors as ArrayMap<Any?, Any?>)[callback] = arg as Executor
            }

            18 -> {
                val control = target as FocusMeteringControl
                val completer = extra as Completer
                val action = arg as MeteringAction
                // An inactive control fails only the new request. Any earlier focus request, with
                // its listener and timers, is left untouched.
                if (!control.active) {
                    completer.setException(
                        OperationCanceledException("Camera is not active.")
                    )
                } else {
                    val cropRegion = (control.cameraControl.zoomControl.impl as ZoomImpl).cropRegion()
                    val aspectRatio = control.aspectRatio ?: run {
                        val region = (control.cameraControl.zoomControl.impl as ZoomImpl).cropRegion()
                        Rational(region.width(), region.height())
                    }
                    // AF, AE and AWB each turn their points into rectangles through
                    // meteringRegions. Each call gets the camera's maximum region count for that
                    // mode, or 0 when the characteristic is absent, plus the same aspect ratio and
                    // crop region.
                    val afPoints = action.afPoints as List<*>
                    val afMaxRegions =
                        control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                    val afRegions = control.meteringRegions(afPoints, afMaxRegions ?: 0, aspectRatio, cropRegion, 1)
                    val aePoints = action.aePoints as List<*>
                    val aeMaxRegions =
                        control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                    val aeRegions = control.meteringRegions(aePoints, aeMaxRegions ?: 0, aspectRatio, cropRegion, 2)
                    val awbPoints = action.awbPoints as List<*>
                    val awbMaxRegions =
                        control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                    val awbRegions = control.meteringRegions(awbPoints, awbMaxRegions ?: 0, aspectRatio, cropRegion, 4)
                    // The request fails only when all three lists are empty. If at least one mode
                    // has a region, the others may be empty and the request goes ahead.
                    if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
                        completer.setException(
                            IllegalArgumentException(
                                "None of the specified AF/AE/AWB MeteringPoints is supported on this camera."
                            )
                        )
                    } else {
                        // Drop whatever a previous focus request left behind.
                        val previousListener = control.sessionListener
                        (control.cameraControl.resultCallback.listeners as HashSet<Any?>).remove(previousListener)

                        // A completer still pending from an earlier request is failed with
                        // OperationCanceledException and cleared, so at most one completer waits
                        // on the control at a time.
                        val previousCompleter = control.pendingCompleter
                        if (previousCompleter != null) {
                            previousCompleter.setException(
                                OperationCanceledException(
                                    "Cancelled by another startFocusAndMetering()"
                                )
                            )
                            control.pendingCompleter = null
                        }

                        (control.cameraControl.resultCallback.listeners as HashSet<Any?>).remove(null)

                        val previousAutoCancel = control.autoCancelFuture
                        if (previousAutoCancel != null) {
                            previousAutoCancel.cancel(true)
                            control.autoCancelFuture = null
                        }

                        // From here the control owns the new completer; nothing in this branch
                        // completes it.
                        control.pendingCompleter = completer

                        val afRects = (afRegions as List<MeteringRectangle>).toTypedArray()
                        val aeRects = (aeRegions as List<MeteringRectangle>).toTypedArray()
                        val awbRects = (awbRegions as List<MeteringRectangle>).toTypedArray()

                        val listener = control.sessionListener
                        val cameraControl = control.cameraControl
                        (cameraControl.resultCallback.listeners as HashSet<Any?>).remove(listener)

                        val autoCancel = control.autoCancelFuture
                        if (autoCancel != null) {
                            autoCancel.cancel(true)
                            control.autoCancelFuture = null
                        }

                        // The earlier timeout is cancelled and cleared before a new one is
                        // scheduled below.
                        val timeout = control.timeoutFuture
                        if (timeout != null) {
                            timeout.cancel(true)
                            control.timeoutFuture = null
                        }

                        // The rectangles are stored on the control before updateSessionConfig
                        // runs, and both branches below call it.
                        control.afRects = afRects
                        control.aeRects = aeRects
                        control.awbRects = awbRects

                        val sessionUpdateId: Long
                        // With AF regions, awaitingFocus is set, focusCompleted is cleared, the
                        // session config is updated and autofocus is triggered. Without them,
                        // focus is marked done at once and no trigger is sent. In both cases the
                        // id returned by updateSessionConfig is kept for the result listener.
                        if (afRects.isNotEmpty()) {
                            control.awaitingFocus = true
                            control.focusCompleted = false
                            sessionUpdateId = cameraControl.updateSessionConfig()
                            control.triggerAutoFocus(true)
                        } else {
                            control.awaitingFocus = false
                            control.focusCompleted = true
                            sessionUpdateId = cameraControl.updateSessionConfig()
                        }

                        control.focusState = 0
                        // continuousAf is true only when supportedAfMode(1) returns 1. It is
                        // passed with the session update id to the new listener, which replaces
                        // the one removed above.
                        val continuousAf = cameraControl.supportedAfMode(1) == 1
                        val resultListener = FocusResultListener(control, continuousAf, sessionUpdateId)
                        control.sessionListener = resultListener
                        cameraControl.addListener(resultListener)

                        // focusId grows by one per accepted request, for example from 4 to 5, and
                        // both scheduled tasks below receive the new value.
                        val focusId = control.focusId + 1L
                        control.focusId = focusId

                        val timeoutTask = FocusTimeout(control, focusId, 0)
                        val unit = TimeUnit.MILLISECONDS
                        val scheduler = control.scheduler
                        // Every accepted request schedules a FocusTimeout with third argument 0 to
                        // run 5000 milliseconds later.
                        control.timeoutFuture = scheduler.schedule(timeoutTask, 5000L, unit)

                        val autoCancelDuration = action.autoCancelDuration
                        // A second FocusTimeout, with third argument 1, is scheduled only for a
                        // positive autoCancelDuration. For example, 3000 schedules it 3000 ms
                        // after the request, while 0 or a negative value schedules nothing.
                        if (autoCancelDuration > 0L) {
                            control.autoCancelFuture = scheduler.schedule(
                                FocusTimeout(control, focusId, 1),
                                autoCancelDuration,
                                unit,
                            )
                        }
                    }
                }
            }

            19 -> {
                val zoom = target as ZoomController
                val completer = extra as Completer
                val value = arg as ZoomValue
                // When zoom is inactive, the ratio is reset to 1.0 and a snapshot is taken inside
                // the same lock. That snapshot is published before the completer fails, so
                // observers see the reset even though the request is rejected. When zoom is
                // active, the ratio and completer go to setZoomRatio and then the session config
                // is updated.
                if (!zoom.active) {
                    val zoomState = zoom.zoomState as ZoomStateImpl
                    val state =
                        synchronized(zoomState) {
                            zoomState.setZoom(1.0F)
                            ZoomValue.of(zoomState)
                        }
                    zoom.updateZoomState(state)
                    completer.setException(
                        OperationCanceledException(
                            "Camera is not active."
                        )
                    )
                } else {
                    (zoom.impl as ZoomImpl).setZoomRatio(value.zoomRatio, completer)
                    (zoom.cameraControl as CameraControlImpl).updateSessionConfig()
                }
            }

            20 -> {
                val call = (target as Holder).third as retrofit2.l_2
                // Cancellation is checked when this runs, not when the response arrived. A call
                // cancelled in between reports IOException("Canceled") to onFailure, and the
                // response in extra is dropped.
                val canceled = call.b.isCanceled()
                val callback = arg as Callback<Any?>
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, extra as Response<Any?>)
                }
            }

            21 -> {
                // Sends the Throwable in extra to onFailure, with the call read from the holder's
                // third slot as in kind 20.
                val call = (target as Holder).third as retrofit2.l_2
                (arg as Callback<Any?>).onFailure(call, extra as Throwable)
            }

            22 -> {
                StateCallbacks.surfacePrepared(
                    (target as StateCallbackHolder).callback,
                    arg as CameraCaptureSession,
                    extra as Surface,
                )
            }

            23 -> {
                SessionManager.b(
                    target as SessionManager,
                    arg as Context,
                    extra as PerfSession,
                )
            }

            24 -> {
                val transport = target as TransportManager
                // Kinds 24, 25 and 26 differ only in which record goes into the metric. Each
                // builds a fresh builder and calls copyOnWrite before writing builder.instance,
                // then enqueues the builder with the app state in extra.
                val builder = PerfMetric.newBuilder()
                builder.copyOnWrite()
                PerfMetric.setTrace(builder.instance as PerfMetric, arg as TraceRecord)
                transport.enqueue(builder, extra as AppState)
            }

            25 -> {
                val transport = target as TransportManager
                val builder = PerfMetric.newBuilder()
                builder.copyOnWrite()
                PerfMetric.setNetwork(builder.instance as PerfMetric, arg as NetworkRecord)
                transport.enqueue(builder, extra as AppState)
            }

            26 -> {
                val transport = target as TransportManager
                val builder = PerfMetric.newBuilder()
                builder.copyOnWrite()
                PerfMetric.setGauge(builder.instance as PerfMetric, arg as GaugeRecord)
                transport.enqueue(builder, extra as AppState)
            }

            27 -> {
                val loaderTask = target as FontLoaderTask
                val callback = arg as LoadCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null config becomes a RuntimeException, so it takes the same failure path
                    // as any other throwable.
                    val config = FontConfigFactory.create(loaderTask.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.loader as FontLoader
                    // The executor is set on the loader under the loader's lock before load
                    // starts.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    config.loader.load(LoadCallbackWrapper(callback, executor))
                } catch (e: Throwable) {
                    // On failure the callback receives the throwable and the executor is shut
                    // down. On success this branch leaves the executor running.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }

            else -> {
                val personalization = target as com.google.firebase.remoteconfig.h
                val key = arg as String
                val container = extra as ConfigContainer
                val holder = personalization.a
                // Nothing is logged when the provider yields no connector, when the metadata or
                // the configs object has no entries, when the key has no choice object, or when
                // the choiceId is empty.
                val connector = (holder.second as Provider).get() as AnalyticsConnector?
                if (connector != null) {
                    val metadata = container.personalizationMetadata
                    if (metadata.length() >= 1) {
                        val configs = container.configs
                        if (configs.length() >= 1) {
                            val choice = metadata.optJSONObject(key)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    // Each assignment is logged only once per key.
                                    val assignments = holder.third as MutableMap<Any?, Any?>
                                    // The check and the write happen in one synchronized block, so
                                    // two runs for the same key cannot both log. A different
                                    // choiceId for the key replaces the stored one and is logged
                                    // again.
                                    synchronized(assignments) {
                                        if (choiceId == (holder.third as MutableMap<Any?, Any?>)[key]) {
                                            return
                                        }
                                        (holder.third as MutableMap<Any?, Any?>)[key] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", configs.optString(key))
                                    bundle.putString("personalization_id", choice.optString("personalizationId"))
                                    // armIndex falls back to -1 when the choice has no such field.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                    bundle.putString("group", choice.optString("group"))
                                    val analytics = connector as AnalyticsConnectorImpl
                                    // Two events are logged under origin fp:
                                    // personalization_assignment carries the arm details, and then
                                    // _fpc carries only the choiceId, as _fpid.
                                    analytics.logEvent("fp", "personalization_assignment", bundle)
                                    val choiceBundle = Bundle()
                                    choiceBundle.putString("_fpid", choiceId)
                                    analytics.logEvent("fp", "_fpc", choiceBundle)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
