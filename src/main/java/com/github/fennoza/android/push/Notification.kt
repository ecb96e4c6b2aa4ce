/*
 * Carries a push notification's id and JSON payload, with listener interfaces for opened and
 * received notifications.
 */
package com.github.fennoza.android.push

import org.json.JSONObject

class Notification(
    val id: Int,
    val json: JSONObject,
) {
    fun interface OnOpenListener {
        fun onOpen(notification: Notification)
    }

    fun interface OnReceiveListener {
        fun onReceive(notification: Notification)
    }

    companion object {
        /**
         * Lets a plain lambda stand in for the listener: the returned object's method forwards
         * each notification to the lambda.
         */
        fun OnOpenListener(onOpen: (Notification) -> Unit): OnOpenListener =
            object : OnOpenListener {
                override fun onOpen(notification: Notification) {
                    onOpen(notification)
                }
            }

        /**
         * Same wrapping for the receive listener.
         */
        fun OnReceiveListener(onReceive: (Notification) -> Unit): OnReceiveListener =
            object : OnReceiveListener {
                override fun onReceive(notification: Notification) {
                    onReceive(notification)
                }
            }
    }
}
