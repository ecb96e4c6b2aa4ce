/*
 * Copies each Request's user remarks into a MediatorLiveData, writing only when the value changes,
 * then stores the live value under key in the SavedStateHandle when one is given.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.retrofit.model.Request

class RequestViewModelSpecialReselect18(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    private fun update(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (value as Request?)
            ?.also { request ->
                val value = request.userRemarks
                if (liveData.value == null) {
                    if (value != null) {
                        liveData.value = value
                    }
                } else if (value == null) {
                    // Remarks that became null clear the live value, so observers see the removal.
                    if (liveData.value != null) {
                        liveData.value = value
                    }
                } else if (liveData.value === value) {
                } else {
                    if (liveData.value != value) {
                        liveData.value = value
                    }
                }
            }
        // Runs even for a null argument, keeping the handle in step with the live value.
        handle?.let { it.set(key, liveData.value) }
    }
}
