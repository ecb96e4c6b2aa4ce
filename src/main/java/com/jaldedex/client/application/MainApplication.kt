/*
 * Sets up the client app process: the UI locale from saved preferences, logging of oversized
 * saved-state bundles to Logcat and Crashlytics, the Retrofit services, OneSignal push and Zendesk
 * support. When a push notification with extra data is tapped, the click listener tells the open
 * listeners, parses the data into a typed notification and stores it in pendingNotification. It
 * then runs the resume callback on the current activity, or starts MainActivity, whose resume does
 * the same. That callback navigates to the chat or lottery screen and clears the field.
 * Notifications that are only displayed are passed to receive listeners and logged, and never
 * navigate.
 */
package com.jaldedex.client.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.github.fennoza.android.DeviceInfo
import com.github.fennoza.android.activity.BaseActivity
import com.github.fennoza.android.activity.BaseActivityLifecycleCallbacks
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.push.OneSignalWrapper
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.stringify
import com.github.fennoza.android.util.trim
import com.github.fennoza.android.util.tryOrNull
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gu.toolargetool.DefaultFormatter
import com.gu.toolargetool.Formatter
import com.gu.toolargetool.LogcatLogger
import com.gu.toolargetool.Logger
import com.gu.toolargetool.TooLargeTool
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragmentArgs
import com.jaldedex.client.fragment.home.LotteryDetailsFragmentArgs
import com.jaldedex.client.retrofit.CheckerRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitServiceV2
import com.jaldedex.client.retrofit.ClientRetrofitServiceV3
import com.jaldedex.client.retrofit.ImageRetrofitService
import com.jaldedex.common.model.NotificationTyped
import com.jaldedex.common.retrofit.enums.App
import com.jaldedex.common.retrofit.request.AppRequest
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent
import zendesk.core.Zendesk
import zendesk.support.Support

class MainApplication : BaseApplication() {
    /**
     * Consumes pendingNotification on each BaseActivity resume, so a tap handled while no activity
     * was open is routed once MainActivity comes up.
     */
    private val notificationLifecycleCallbacks = object : BaseActivityLifecycleCallbacks() {
        override fun onBaseActivityResumed(activity: BaseActivity) {
            super.onBaseActivityResumed(activity)
            pendingNotification?.let { notification ->
                when (notification) {
                    is NotificationTyped.UserChatMessage -> activity.n(
                        R.id.action_global_marketplaceMessagesFragment,
                        MarketplaceMessagesFragmentArgs(chatId = notification.chatId).toBundle()
                    )
                    is NotificationTyped.UserReferSuccess -> activity.n(
                        R.id.action_global_lotteryDetailsFragment,
                        LotteryDetailsFragmentArgs(
                            notification.lotteryId,
                            notification.lottery,
                            notification.freeLotteryTicketCount,
                            true
                        ).toBundle()
                    )
                }.exhaustive
                // Cleared after navigating so later resumes of any activity do not navigate to the
                // same screen again.
                pendingNotification = null
            }
        }
    }

    /**
     * Notifications without additionalData are ignored entirely, and no listener is told about
     * them.
     */
    private val oneSignalINotificationClickListener = INotificationClickListener { event: INotificationClickEvent ->
        event.notification.additionalData?.let { jsonObject ->
            Log.d(tag, jsonObject.toString(), Throwable().trim(1))
            val notification = Notification(event.notification.androidNotificationId, jsonObject)
            // Open listeners see every tapped notification that has data, even one that
            // NotificationTyped.create cannot parse.
            for (onOpenListener in onNotificationOpenListeners)
                onOpenListener.onOpen(notification)
            NotificationTyped.create(notification)?.let {
                Log.d(tag, it.toString())
                // Stored before dispatch because the resume callback reads the field rather than
                // taking the notification as a parameter.
                pendingNotification = it
                (BaseApplication.currentActivity?.get() as BaseActivity?)?.let { activity ->
                    notificationLifecycleCallbacks.onBaseActivityResumed(activity)
                } ?: Intent(this, MainActivity::class.java).apply {
                    // NEW_TASK is required to start an activity from the application context, and
                    // SINGLE_TOP reuses a MainActivity already on top instead of stacking a new
                    // one.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.run { startActivity(this) }
            }
        }
    }

    /**
     * Displaying a notification only notifies receive listeners and logs it; pendingNotification
     * is left untouched.
     */
    private val oneSignalINotificationLifecycleListener = object : INotificationLifecycleListener {
        override fun onWillDisplay(event: INotificationWillDisplayEvent) {
            event.notification.additionalData?.let { jsonObject ->
                Log.d(tag, jsonObject.toString(), Throwable().trim(1))
                val notification = Notification(event.notification.androidNotificationId, jsonObject)
                for (onReceiveListener in onNotificationReceiveListeners)
                    onReceiveListener.onReceive(notification)
                NotificationTyped.create(notification)?.let { Log.d(tag, it.toString()) }
            }
        }
    }

    /**
     * Shared by the click listener and the resume callback; null means there is nothing to route.
     */
    var pendingNotification: NotificationTyped? = null

    /**
     * The preferences file is named after the package; if no "languageTag" is saved,
     * BaseApplication.locale keeps its current value.
     */
    override fun attachBaseContext(base: Context?) {
        base?.let {
            val preferences = it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE)
            preferences.getString("languageTag", null)?.let { languageTag ->
                BaseApplication.locale = Language.forLanguageTag(languageTag).locale
            }
        }
        // The locale is assigned before the base context is attached.
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        val logcatLogger = LogcatLogger()
        val defaultFormatter = DefaultFormatter()
        // The formatter delegates to DefaultFormatter and only wraps format, and the logger
        // delegates to LogcatLogger and only wraps logException.
        TooLargeTool.startLogging(this, object: Formatter by defaultFormatter {
            override fun format(activity: Activity, bundle: Bundle): String {
                // Also records the bundle contents in Crashlytics, split into chunks
                tryOrNull {
                    // Crashlytics log entries are split into 16000-character pieces, so a
                    // 40000-character dump becomes three entries of 16000, 16000 and 8000. If
                    // stringify or logging throws, tryOrNull swallows it and the default format is
                    // still returned.
                    bundle.stringify(4, false).chunked(16000).forEach { s ->
                        FirebaseCrashlytics.getInstance().log(s)
                    }
                }
                return defaultFormatter.format(activity, bundle)
            }
        }, object : Logger by logcatLogger {
            // The exception goes to Crashlytics through FirebaseFragmentLifecycleCallbacks, to
            // Logcat under this app's tag, and then to the wrapped logger.
            override fun logException(exception: Exception) {
                FirebaseFragmentLifecycleCallbacks.recordException(exception)
                Log.e(tag, exception.message, exception)
                logcatLogger.logException(exception)
            }
        })
        super.onCreate()
        AppRequest.init(App.CLIENT, "v3.21.1(601)", DeviceInfo.toJson())
        // A "/" is appended to every base URL because Retrofit rejects base URLs that do not end
        // with a slash.
        CheckerRetrofitService.init("${s(R.string.checker_url)}/")
        ClientRetrofitService.init("${s(R.string.client_url_v1)}/")
        ClientRetrofitServiceV2.init("${s(R.string.client_url_v2)}/")
        ClientRetrofitServiceV3.init("${s(R.string.client_url_v3)}/")
        ImageRetrofitService.init("${s(R.string.image_url)}/")
        OneSignalWrapper.init(this, oneSignalINotificationClickListener, oneSignalINotificationLifecycleListener)
        // A failing Zendesk init is swallowed, but Support.init on the next statement runs either
        // way.
        tryOrNull {
            Zendesk.INSTANCE.init(
                applicationContext,
                s(R.string.zendesk_url),
                s(R.string.zendesk_app_id),
                s(R.string.zendesk_client_id)
            )
        }
        Support.INSTANCE.init(Zendesk.INSTANCE)
        // Registered last, after OneSignal is initialised.
        registerActivityLifecycleCallbacks(notificationLifecycleCallbacks)
    }
}
