/*
 * Copies each Request's source price, as a string, into a MediatorLiveData, writing only when the
 * string changes, then stores the live value under key in the SavedStateHandle when one is given.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.retrofit.model.Request

class RequestViewModelSpecialReselect16(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    private fun update(value: Any?) {
        // A null argument skips the update but still re-saves the current value; a non-Request
        // argument makes the cast throw.
        @Suppress("UNCHECKED_CAST")
        (value as Request?)
            ?.also { request ->
                val value = request.sourcePrice?.toString()
                if (liveData.value == null) {
                    if (value != null) {
                        liveData.value = value
                    }
                } else if (value == null) {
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
        handle?.let { it.set(key, liveData.value) }
    }
}
