/*
 * Handles item clicks for WalletFragment. When invoked with an item, it uses the selector fixed at
 * construction to choose a destination, then navigates there with the item and its id in the
 * argument Bundle. Selector 0 treats the item as a TokenPlan and opens checkout; any other
 * selector treats it as a Lottery and opens lottery details.
 */
package com.jaldedex.client.fragment.home

import com.jaldedex.client.R
import com.jaldedex.client.fragment.topup.CheckoutFragmentArgs
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.TokenPlan

class WalletNavigator(val walletFragment: WalletFragment, val selector: Int) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (selector) {
            // If item is not a TokenPlan, the cast throws ClassCastException, so the selector must
            // match the list's item type.
            0 -> walletFragment.navigate(
                    R.id.action_nav_wallet_to_checkoutFragment,
                    CheckoutFragmentArgs(
                        (item as TokenPlan).id,
                        item
                    ).toBundle()
                )
            else -> walletFragment.navigate(
                R.id.action_wallet_fragment_to_lottery_details_fragment,
                LotteryDetailsFragmentArgs(
                    (item as Lottery).id,
                    item
                ).toBundle()
            )
        }
    }
}
