package com.jaldedex.client.fragment.home

import java.util.TimerTask

class PrizesAdvanceTask(private val fragment: LotteryDetailsFragment) : TimerTask() {
    override fun run() {
        // Runs on the Timer thread and may fire after detachment, so it skips ticks once the
        // activity is gone.
        if (fragment.activity == null) {
            return
        }
        fragment.handlePrizesNextOnClick.onClick(null)
    }
}
