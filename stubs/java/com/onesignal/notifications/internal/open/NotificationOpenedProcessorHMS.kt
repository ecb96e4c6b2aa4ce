// Stand-in for OneSignal's handler of an opened notification (com.onesignal.notifications.internal.open):
// reads the notification from the intent that started NotificationOpenedActivityHMS (extra
// "androidNotificationId", an int, and extra "additionalData", a JSON object as text) and hands it
// to the registered listeners.
package com.onesignal.notifications.internal.open

import android.app.Activity
import android.content.Intent
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationsManager
import org.json.JSONObject

interface INotificationOpenedProcessorHMS {
    suspend fun handleHMSNotificationOpenIntent(activity: Activity, intent: Intent?)
}

class NotificationOpenedProcessorHMS(private val notifications: INotificationsManager) : INotificationOpenedProcessorHMS {
    override suspend fun handleHMSNotificationOpenIntent(activity: Activity, intent: Intent?) {
        val data = intent?.getStringExtra(EXTRA_ADDITIONAL_DATA) ?: return
        notifications.open(INotification(intent.getIntExtra(EXTRA_ANDROID_NOTIFICATION_ID, 0), JSONObject(data)))
    }

    companion object {
        const val EXTRA_ANDROID_NOTIFICATION_ID = "androidNotificationId"
        const val EXTRA_ADDITIONAL_DATA = "additionalData"
    }
}
