package com.jaldedex.client.fragment.home

import java.util.TimerTask

class PrizesAdvanceTask(private val fragment: LotteryDetailsFragment) : TimerTask() {
    override fun run() {
        // Runs on the Timer thread and may fire after detachment, so it skips ticks once the
        // activity is gone; the tick is posted to the view (the UI thread) and dropped once the
        // screen has left (no view).
        if (fragment.activity == null) {
            return
        }
        fragment.view?.post { if (fragment.view != null) fragment.handlePrizesNextOnClick.onClick(null) }
    }
}
