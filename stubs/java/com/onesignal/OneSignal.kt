// Stand-in for the OneSignal push SDK entry point (com.onesignal.OneSignal): no push service is
// reached and no notification arrives by itself. A notification is handed in by starting
// NotificationOpenedActivityHMS with the extras that NotificationOpenedProcessorHMS reads; it then
// reaches the registered click listeners. Tags are kept in memory.
package com.onesignal

import android.content.Context
import com.onesignal.common.services.IServiceProvider
import com.onesignal.notifications.INotificationsManager
import com.onesignal.notifications.internal.open.INotificationOpenedProcessorHMS
import com.onesignal.notifications.internal.open.NotificationOpenedProcessorHMS
import com.onesignal.user.IUserManager

object OneSignal {
    private var context: Context? = null
    private var appId: String? = null
    private val notifications = INotificationsManager()
    private val user = IUserManager()

    val services = IServiceProvider(mapOf(
        INotificationOpenedProcessorHMS::class.java to NotificationOpenedProcessorHMS(notifications)
    ))

    @get:JvmName("user")
    val User: IUserManager
        get() = user

    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
        initWithContext(context)
    }

    fun initWithContext(context: Context): Boolean {
        this.context = context.applicationContext
        return true
    }

    fun getNotifications(): INotificationsManager = notifications

    fun getUser(): IUserManager = user
}
