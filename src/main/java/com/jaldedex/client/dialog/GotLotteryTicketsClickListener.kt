/*
 * Maps a button's clickAction to its effect in GotLotteryTicketsDialog: 0, 1 and any unknown value
 * dismiss the dialog, while 2 passes the all-lottery-tickets action id to n on the dialog.
 */
package com.jaldedex.client.dialog

import android.view.View
import com.github.fennoza.android.util.n
import com.jaldedex.client.R

class GotLotteryTicketsClickListener(
    private val dialog: GotLotteryTicketsDialog,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.n(R.id.action_gotLotteryTicketsDialog_to_allLotteryTicketsContainerFragment)
            else -> dialog.dismiss()
        }
    }
}
