/*
 * Copies a plan's CNY price into a mediator LiveData unless it is unchanged, and saves the value
 * under the key when a handle exists.
 */
package com.jaldedex.client.fragment.legittag

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.model.TagPlan

import java.math.BigDecimal

class CheckoutFragmentPriceCnyReselect(
    private val liveData: MediatorLiveData<BigDecimal>,
    private val savedStateHandle: SavedStateHandle?,
    private val key: String
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Any emission that is not a TagPlan fails this cast.
        val plan = it as TagPlan
        val priceCny = plan.priceCny
        liveData.setValueUnlessEqual(priceCny)

        savedStateHandle?.set(key, liveData.value)
    }
}
