package com.jaldedex.client.dialog

import androidx.fragment.app.Fragment
import com.github.fennoza.android.util.n
import com.jaldedex.client.R
import com.jaldedex.client.fragment.home.LotteryDetailsFragment
import com.jaldedex.common.retrofit.model.Lottery

/**
 * The target must be the fragment class that mode expects, otherwise the cast throws
 * ClassCastException.
 */
class LotteryRewardHandler(
    val target: Fragment,
    val newTicketCount: Int,
    val mode: Int
) : (Lottery) -> Unit {
    // mode picks the screen that opens the tickets dialog: 0 referral code, 1 verified reward, else lottery details
    override fun invoke(lottery: Lottery) {
        // Modes 0 and 1 always set viewMyTickets to true. The fallback carries over the details
        // screen's own viewMyTickets argument.
        when (mode) {
            // A null userTicketCount is passed on as -1 in every branch, since the argument is a
            // plain Int.
            0 -> {
                (target as ReferralCodeDialog).n(
                    R.id.action_global_gotLotteryTickets,
                    GotLotteryTicketsDialogArgs(
                        newTicketCount = newTicketCount,
                        referralReward = lottery.referrerReward,
                        ticketLimit = lottery.ticketLimit,
                        userTicketCount = lottery.userTicketCount ?: -1,
                        viewMyTickets = true,
                        lottery = lottery
                    ).toBundle()
                )
            }

            // Same arguments as mode 0, sent through the verified-reward action instead of the
            // global one.
            1 -> {
                (target as VerifiedRewardDialog).n(
                    R.id.action_verifiedReward_to_gotLotteryTicketsDialog,
                    GotLotteryTicketsDialogArgs(
                        newTicketCount = newTicketCount,
                        referralReward = lottery.referrerReward,
                        ticketLimit = lottery.ticketLimit,
                        userTicketCount = lottery.userTicketCount ?: -1,
                        viewMyTickets = true,
                        lottery = lottery
                    ).toBundle()
                )
            }

            else -> {
                (target as LotteryDetailsFragment).n(
                    R.id.action_lotteryDetailsFragment_to_gotLotteryTicketsDialog,
                    GotLotteryTicketsDialogArgs(
                        newTicketCount = newTicketCount,
                        referralReward = lottery.referrerReward,
                        ticketLimit = lottery.ticketLimit,
                        userTicketCount = lottery.userTicketCount ?: -1,
                        viewMyTickets = target.args.viewMyTickets,
                        lottery = lottery
                    ).toBundle()
                )
            }
        }
    }
}
