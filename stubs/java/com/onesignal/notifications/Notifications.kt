// Stand-in for OneSignal's notification types and listeners (com.onesignal.notifications): a
// notification with its Android id and additional data, the click and will-display events, and
// the manager that keeps the listeners and hands a notification to them.
package com.onesignal.notifications

import org.json.JSONObject

class INotification(val androidNotificationId: Int, val additionalData: JSONObject?)

class INotificationClickEvent(val notification: INotification)

class INotificationWillDisplayEvent(val notification: INotification)

fun interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}

interface INotificationLifecycleListener {
    fun onWillDisplay(event: INotificationWillDisplayEvent)
}

class INotificationsManager {
    private val clickListeners = mutableListOf<INotificationClickListener>()
    private val lifecycleListeners = mutableListOf<INotificationLifecycleListener>()

    fun addClickListener(listener: INotificationClickListener) {
        clickListeners += listener
    }

    fun addForegroundLifecycleListener(listener: INotificationLifecycleListener) {
        lifecycleListeners += listener
    }

    fun open(notification: INotification) {
        lifecycleListeners.toList().forEach { it.onWillDisplay(INotificationWillDisplayEvent(notification)) }
        clickListeners.toList().forEach { it.onClick(INotificationClickEvent(notification)) }
    }
}
