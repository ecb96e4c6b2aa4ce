/*
 * Copies a plan's currency into a mediator LiveData and, when a saved-state handle is given,
 * stores the resulting value under the key.
 */
package com.jaldedex.client.fragment.legittag

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.retrofit.model.TagPlan

class CheckoutFragmentCurrencyReselect(
    private val liveData: MediatorLiveData<StripeCurrency>,
    private val savedStateHandle: SavedStateHandle?,
    private val key: String
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The cast throws if the source emits anything other than a TagPlan.
        val plan = it as TagPlan
        val currency = plan.currency
        liveData.setValueUnlessEqual(currency)

        savedStateHandle?.set(key, liveData.value)
    }
}
