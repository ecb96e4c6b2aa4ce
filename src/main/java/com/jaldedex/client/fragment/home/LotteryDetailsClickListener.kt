/*
 * Turns each tap on LotteryDetailsFragment into one navigation or list action. Most branches
 * navigate through n, and two branches move the prizes recycler view one step with wrap-around.
 * Index 7 either claims free tickets or shows a dialog, depending on the email flag of
 * mainViewModel.me. The claim and the dialog report back through LotteryDetailsCallback instances
 * with their own indices.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.getCurrentPosition
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.github.fennoza.android.util.n

// Click handlers of LotteryDetailsFragment, selected by index.
class LotteryDetailsClickListener(private val fragment: LotteryDetailsFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> fragment.n(R.id.action_LotteryDetailsFragment_to_lotteryPrizesFragment, LotteryPrizesFragmentArgs(true).toBundle())
            1 -> fragment.navigateUp()
            2 -> fragment.n(R.id.action_LotteryDetailsFragment_to_lotteryPrizesFragment)
            3 -> fragment.n(LotteryDetailsFragmentDirections.actionLotteryDetailsFragmentToHowToPlayFragment(fragment.s(2132084414)))
            // Navigation runs first, then requestVerifiedReward on the shared view model is set to
            // true.
            4 -> fragment.n(R.id.action_LotteryDetailsFragment_to_VerifyEmailFragment).also { fragment.mainViewModel.requestVerifiedReward.value = true }
            5 -> fragment.view?.let { root ->
                val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
                // Steps forward and wraps past the end: with 5 items at position 4, the target 5
                // is not below 5, so it scrolls to 0. A null current position scrolls nowhere.
                recyclerView.getCurrentPosition()?.plus(1)?.let { recyclerView.smoothScrollToPosition(if (it < fragment.prizesAdapter.itemCount) it else 0) }
            }
            6 -> fragment.view?.let { root ->
                val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
                // Steps back and wraps below zero: at position 0 with 5 items, the target -1
                // becomes 4.
                recyclerView.getCurrentPosition()?.minus(1)?.let { recyclerView.smoothScrollToPosition(if (it >= 0) it else fragment.prizesAdapter.itemCount - 1) }
            }
            // Only emailVerified equal to true claims; a null me value or a null flag counts as
            // unverified and shows the dialog.
            7 -> if (fragment.mainViewModel.me.value?.emailVerified == true) {
                fragment.lotteryViewModel.claimFreeTickets(fragment.args.lotteryId, LotteryDetailsCallback(fragment, 2))
            } else fragment.simpleDialogFragment(LotteryDetailsCallback(fragment, 1)).show()
            else -> fragment.n(R.id.action_LotteryDetailsFragment_to_lotteryPrizesFragment, LotteryPrizesFragmentArgs(true).toBundle())
        }
    }
}
