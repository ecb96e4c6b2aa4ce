package com.jaldedex.client.fragment.legittag

import com.jaldedex.common.retrofit.model.TagPlanOrder

class CheckoutFragmentContinueIfFree(private val fragment: CheckoutFragment) :
    (TagPlanOrder) -> Unit {

    /**
     * Setting the order fires the fragment's order observer, which moves on to the success screen.
     */
    override fun invoke(it: TagPlanOrder) {
        fragment.legitTagViewModel.order.value = it.order
    }
}
