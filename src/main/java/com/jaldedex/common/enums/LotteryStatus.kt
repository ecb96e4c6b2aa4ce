/*
 * Ties each lottery status to a label string resource id and a card background drawable id; the
 * two helpers resolve those ids through a Context or Resources.
 */
package com.jaldedex.common.enums

import android.content.Context
import android.content.res.Resources
import com.github.fennoza.android.util.getDrawableCompat
import com.github.fennoza.android.util.s
import com.jaldedex.common.R

enum class LotteryStatus(val key: Int, val background: Int) {
    IN_PROGRESS(
        R.string.lottery_status_key_in_progress,
        R.drawable.bg_card_tr_secondary
    ),
    SCHEDULED(
        R.string.lottery_status_key_scheduled,
        R.drawable.bg_card_tr_cornflower
    ),
    COMPLETED(
        R.string.lottery_status_key_completed,
        R.drawable.bg_card_tr_cornflower_blue
    );

    /**
     * The background property holds only the drawable id; this overload loads it for the given
     * context.
     */
    fun background(context: Context) = context.getDrawableCompat(background)

    fun key(r: Resources) = r.s(key)
}
