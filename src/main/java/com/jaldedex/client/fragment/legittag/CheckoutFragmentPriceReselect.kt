/*
 * Copies a plan's price into a mediator LiveData, setting it only when it differs, and saves the
 * value under the key if a handle is given.
 */
package com.jaldedex.client.fragment.legittag

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.model.TagPlan

import java.math.BigDecimal

class CheckoutFragmentPriceReselect(
    private val liveData: MediatorLiveData<BigDecimal>,
    private val savedStateHandle: SavedStateHandle?,
    private val key: String
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val plan = it as TagPlan
        val price = plan.price
        // An unchanged price leaves the LiveData untouched, but the saved-state write below still
        // runs.
        liveData.setValueUnlessEqual(price)

        savedStateHandle?.set(key, liveData.value)
    }
}
