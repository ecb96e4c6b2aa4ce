package com.jaldedex.client.fragment.topup

import com.jaldedex.common.retrofit.model.TokenPlanOrder

/**
 * A free order needs no payment: its transaction is finished at once, which the fragment's
 * transaction observer takes to the result.
 */
class CheckoutCallbackIfFree(private val fragment: CheckoutFragment) : (TokenPlanOrder) -> Unit {

    override fun invoke(order: TokenPlanOrder) {
        fragment.topUpViewModel.transaction.value = order.transaction
    }
}
