/*
 * Static helpers around the OneSignal SDK. init starts the SDK and attaches optional click and
 * foreground listeners, and the tag helpers read the current user's tags before changing them.
 * sendTag and deleteTag both go through hasTag, and every callback runs on the calling thread
 * before the helper returns.
 */
package com.github.fennoza.android.push

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import com.github.fennoza.android.R
import com.github.fennoza.android.util.s
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationLifecycleListener

class OneSignalWrapper {
    companion object {
        private const val TAG = "OneSignalWrapper"

        @JvmOverloads fun init(
            context: Context,
            onOpen: INotificationClickListener? = null,
            onReceive: INotificationLifecycleListener? = null,
        ) {
            val packageManager = context.packageManager
            val packageName = context.packageName
            val metaData = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA,
            ).metaData

            val googleProjectNumber = metaData
                .getString("onesignal_google_project_number")
                .takeIf { it != "REMOTE" }

            val projectNumber = googleProjectNumber
                ?.takeIf { it.length > 4 }
                ?.substring(4)

            val appId = s(R.string.onesignal_app_id)

            OneSignal.initWithContext(context, appId)

            // Each listener is registered only when it is given, and only after initWithContext.
            if (onOpen != null)
                OneSignal.getNotifications().addClickListener(onOpen)

            if (onReceive != null)
                OneSignal.getNotifications().addForegroundLifecycleListener(onReceive)
        }

        fun hasTag(name: String, value: Any? = null, onResult: (hasTag: Boolean) -> Unit) {
            Log.d(TAG, "hasTag")

            val tags = OneSignal.getUser().getTags()
            Log.d(TAG, "getTags")

            // && short-circuits, so getValue, which throws on a missing key, runs only for a
            // present tag. The stored string is parsed to the type of value: stored "1" matches
            // Int 1, and any string other than "true" (ignoring case) matches false. A non-numeric
            // stored string compared with a number throws NumberFormatException, and value types
            // not listed, such as Float, give false.
            val result = tags.containsKey(name) && (
                if (value == null) {
                    true
                } else if (value is Boolean) {
                    tags.getValue(name)
                        .toBoolean()
                        .equals(value)
                } else if (value is Double) {
                    tags.getValue(name)
                        .toDouble() == value
                } else if (value is Int) {
                    tags.getValue(name)
                        .toInt() == value
                } else if (value is Long) {
                    tags.getValue(name)
                        .toLong() == value
                } else if (value is String) {
                    tags.getValue(name)
                        .toString() == value
                } else {
                    false
                }
            )

            onResult(result)
        }

        fun sendTag(key: String, value: String, onResult: ((tagSent: Boolean) -> Unit)? = null) {
            Log.d(TAG, "sendTag")

            // value is a String, so only an exact string match skips the write; true is reported
            // whether or not addTag ran.
            hasTag(key, value) { hasTag ->
                if (hasTag) {
                    onResult?.invoke(true)
                } else {
                    OneSignal.getUser().addTag(key, value)
                    onResult?.invoke(true)
                }
            }
        }

        fun deleteTag(key: String, onResult: ((tagDeleted: Boolean) -> Unit)? = null) {
            Log.d(TAG, "deleteTag")

            // removeTag runs only for a present key, and true is reported either way.
            hasTag(key, null) { hasTag ->
                if (hasTag) {
                    OneSignal.getUser().removeTag(key)
                    onResult?.invoke(true)
                } else {
                    onResult?.invoke(true)
                }
            }
        }
    }
}
