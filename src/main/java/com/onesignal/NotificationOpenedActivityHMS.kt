/*
 * Passes a notification-open intent to OneSignal's HMS opened processor, then closes itself. Both
 * onCreate and onNewIntent go through processOpen, so a fresh launch and a relaunch of a live
 * instance take the same path.
 */
package com.onesignal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.onesignal.common.threading.suspendifyBlocking
import com.onesignal.notifications.internal.open.INotificationOpenedProcessorHMS

class NotificationOpenedActivityHMS : Activity() {
    fun processOpen() {
        val intent = intent
        // If initialization fails, the intent is not processed, but the activity still finishes.
        if (OneSignal.initWithContext(applicationContext)) {
            val openedProcessor = OneSignal.services.getService(INotificationOpenedProcessorHMS::class.java)
            // Lets this non-suspend method call the suspend handler.
            suspendifyBlocking {
                openedProcessor.handleHMSNotificationOpenIntent(this@NotificationOpenedActivityHMS, intent)
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processOpen()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processOpen()
    }
}
