/*
 * Application base that applies the default night mode and locale at startup and, through weak
 * references in its companion, tracks the app instance and the BaseActivity currently resumed. The
 * instance is stored at construction. attachBaseContext wraps the context with the companion
 * locale, and onCreate applies nightMode and registers lifecycle callbacks that set
 * currentActivity on resume and clear it on pause. It also supplies the night mode, notification
 * manager and notification listener lists required by BaseActivity.OnActivityInteractionListener.
 */
package com.github.fennoza.android.application

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import com.github.fennoza.android.activity.BaseActivity
import com.github.fennoza.android.activity.BaseActivityLifecycleCallbacks
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.contains
import com.github.fennoza.android.util.updateLocale

import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Base class for Android application.
 *
 * @property nightMode `AppCompatDelegate.MODE_NIGHT_*`s.
 * [MODE_NIGHT_NO][AppCompatDelegate.MODE_NIGHT_NO] is chosen by default.
 */
abstract class BaseApplication : Application(), BaseActivity.OnActivityInteractionListener {

    /**
     * Runs at construction, before attachBaseContext and onCreate, so instance is already set when
     * either callback runs.
     */
    init {
        instance = WeakReference(this)
    }

    /**
     * Read only once, in onCreate; a subclass must set or override it before then, since later
     * changes are not applied by this class.
     */
    override var nightMode: Int = AppCompatDelegate.MODE_NIGHT_NO

    /**
     * A null base is passed through as null; otherwise the wrapped context carries whatever
     * companion locale is set at this moment.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.updateLocale(locale))
    }

    /**
     * Looked up on each access; as? yields null rather than throwing if the service is absent or
     * of another type.
     */
    override val notificationManager: NotificationManager?
        get() = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    /**
     * Plain mutable lists, so adding the same listener twice keeps both entries.
     */
    override val onNotificationOpenListeners = arrayListOf<Notification.OnOpenListener>()
    override val onNotificationReceiveListeners = arrayListOf<Notification.OnReceiveListener>()

    val r: Resources
        get() = resources

    val tag: String
        get() = this::class.java.simpleName

    override fun onCreate() {
        // Set before super.onCreate and before the callbacks are registered, so activities created
        // afterwards start with this mode.
        AppCompatDelegate.setDefaultNightMode(nightMode)

        super.onCreate()

        registerActivityLifecycleCallbacks(object : BaseActivityLifecycleCallbacks() {
            // Clears whatever reference is held without checking that it is this activity, so
            // after any pause currentActivity is null until the next resume.
            override fun onBaseActivityPaused(activity: BaseActivity) {
                currentActivity.clear()
            }

            override fun onBaseActivityResumed(activity: BaseActivity) {
                currentActivity = WeakReference(activity)
            }
        })
    }

    // Currently a no-op apart from requiring the application id.
    fun initKeepAliveService(
        appId: String,
        flags: Int = 0,
        className: String? = null,
        action: String? = null,
    ) {
    }

    ////////////////////////////////////////////////////////////////////////////////
    // companion object
    companion object {
        // Default locale, replaced by Simplified Chinese when the name below contains "cn".
        var locale: Locale = (LocaleListCompat.getDefault().get(0) ?: Locale.getDefault()).let {
            // Here it is the first entry of the default locale list, or Locale.getDefault() when
            // that entry is null.
            if ("prod".lowercase().contains("cn")) Locale.SIMPLIFIED_CHINESE else it
        }

        // uses WeakReference to allow garbage collection
        var instance: WeakReference<BaseApplication?> = WeakReference(null)
        /**
         * Only the callbacks registered in onCreate assign this, so it stays null until the first
         * BaseActivity resumes.
         */
        var currentActivity: WeakReference<BaseActivity?> = WeakReference(null)
    }
    ////////////////////////////////////////////////////////////////////////////////
}
