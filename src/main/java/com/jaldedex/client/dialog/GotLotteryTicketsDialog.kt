/*
 * Shows the result of getting lottery tickets, choosing one of three layouts from the navigation
 * arguments: a reached-the-limit notice, an offer to view a given lottery's tickets, or a plain
 * ticket count with the referral bonus. onViewCreated writes the image, title, texts, button
 * labels and click handlers into the dialogViewModel. The handlers are small listener classes that
 * hold the dialog and call back into popBack or popBackAndNavigate. Listeners that navigate
 * dismiss the dialog only when popBackAndNavigate returns true.
 */
package com.jaldedex.client.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.dialog.SimpleDialog
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Lottery

class GotLotteryTicketsDialog : SimpleDialog() {

    override val layout = R.layout.dialog_simple_compat

    /**
     * Read lazily from the fragment's arguments, so it is only usable once the fragment has them,
     * as it does by onViewCreated.
     */
    val args by navArgs<GotLotteryTicketsDialogArgs>()

    @Suppress("CascadeIf")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exactly one new ticket gets the congratulations art and exactly two get the tickets art;
        // any other count, such as 0 or 5, gets the second tickets art.
        dialogViewModel.image.value = getDrawable(run {
            if (args.newTicketCount == 1) R.drawable.bg_lottery_congratulations
            else if (args.newTicketCount == 2) R.drawable.bg_lottery_tickets
            else R.drawable.bg_lottery_tickets_2
        })

        // The limit branch is checked first. It needs userTicketCount not equal to -1, a positive
        // ticketLimit, and a count at or above that limit. For example, 5 tickets with a limit of
        // 5 land here, while a ticketLimit of 0 never does.
        if (
            args.userTicketCount != -1 &&
            args.ticketLimit > 0 &&
            (args.userTicketCount >= args.ticketLimit)
        ) {
            dialogViewModel.title.value = dialogViewModel.s(R.string.congratulations)

            val lottery = args.lottery
            // With a lottery, its title goes on the first line and the limit message on the
            // second; without one, the limit message is the only text.
            if (lottery != null) {
                // Falls back to the application's, then the system's resources when detached
                val resources = context?.resources
                    ?: BaseApplication.instance.get()?.resources
                    ?: Resources.getSystem()
                dialogViewModel.text1.value = lottery.title(resources)
                dialogViewModel.text2.value = dialogViewModel.s(R.string.reached_limit_this_lottery)
            } else {
                dialogViewModel.text1.value = dialogViewModel.s(R.string.reached_limit_this_lottery)
            }

            dialogViewModel.cancelButtonText.value = dialogViewModel.s(R.string.got_it)
            // No confirm handler is set in this branch, so the got-it button is the only way out;
            // it pops the back stack and then dismisses.
            dialogViewModel.handleCancelOnClick.value = CongratulationsHandleCancelOnClick(this)
        } else if (args.viewMyTickets && args.lottery != null) {
            // Read again after the null check because args is a delegated property, and Kotlin
            // does not smart-cast those.
            val lottery = args.lottery!!
            dialogViewModel.title.value = dialogViewModel.f(
                R.plurals.time_coupons,
                args.newTicketCount,
                args.newTicketCount,
            )
            // Falls back to the application's, then the system's resources when detached
            val resources = context?.resources
                ?: BaseApplication.instance.get()?.resources
                ?: Resources.getSystem()
            dialogViewModel.text1.value = lottery.title(resources)
            dialogViewModel.text2.value = dialogViewModel.s(R.string.come_see_ratings_posted_many_things_to_gain)

            dialogViewModel.confirmButtonText.value = dialogViewModel
                .s(R.string.go)
                .uppercase(localeCompat)
            // Confirm opens this lottery's details with viewMyTickets set, while cancel only pops
            // back.
            dialogViewModel.handleConfirmOnClick.value = ViewMyTicketsHandleConfirmOnClick(lottery, this)

            dialogViewModel.cancelButtonText.value = dialogViewModel
                .s(R.string.cancel)
                .uppercase(localeCompat)
            dialogViewModel.handleCancelOnClick.value = CongratulationsHandleCancelOnClick(this)
        } else {
            dialogViewModel.title.value = dialogViewModel.f(
                R.plurals.time_coupons,
                args.newTicketCount,
                args.newTicketCount,
            )
            dialogViewModel.text1.value = dialogViewModel.f(
                2132084521,
                dialogViewModel.f(R.plurals.increased_coupon_bonus, args.referralReward, args.referralReward),
            )

            dialogViewModel.confirmButtonText.value = dialogViewModel
                .s(R.string.okay_uppercase)
                .uppercase(localeCompat)
            // The roles are swapped from the branch above: confirm only pops back, and cancel
            // opens the lottery details.
            dialogViewModel.handleConfirmOnClick.value = CongratulationsHandleCancelOnClick(this)

            dialogViewModel.cancelButtonText.value = dialogViewModel
                .s(R.string.cancel)
                .uppercase(localeCompat)
            dialogViewModel.handleCancelOnClick.value = GoLotteryHandleCancelOnClick(this)
        }
    }

    // The navigation pops this dialog itself; true means it took place.
    fun popBackAndNavigate(directions: NavDirections): Boolean { n(directions); return true }
    /**
     * Returns the result of popBackStack; CongratulationsHandleCancelOnClick ignores that result
     * and dismisses either way.
     */
    fun popBack(immediate: Boolean) = findNavController().popBackStack()

    private class ViewMyTicketsHandleConfirmOnClick(
        private val lottery: Lottery,
        private val fragment: GotLotteryTicketsDialog,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val nav = fragment.popBackAndNavigate(
                GotLotteryTicketsDialogDirections.actionGotLotteryTicketsDialogToLotteryDetailsFragment(lottery.id, lottery, viewMyTickets = true)
            )

            // The dismiss depends on the returned flag, so a false result would leave the dialog
            // open; as written, popBackAndNavigate always returns true.
            if (nav) {
                fragment.dismiss()
            }
        }
    }

    /**
     * Used for cancel in the first two branches and for confirm in the third; it pops the back
     * stack, then dismisses.
     */
    private class CongratulationsHandleCancelOnClick(
        private val fragment: GotLotteryTicketsDialog,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.popBack(false)
            fragment.dismiss()
        }
    }

    /**
     * Used only as the third branch's cancel handler. It goes to the lottery details through the
     * global action, leaving every argument at its default.
     */
    private class GoLotteryHandleCancelOnClick(
        private val fragment: GotLotteryTicketsDialog,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val nav = fragment.popBackAndNavigate(GotLotteryTicketsDialogDirections.actionGlobalLotteryDetailsFragment())

            if (nav) {
                fragment.dismiss()
            }
        }
    }
}
