/*
 * Publishes a Request's images, empty when the request has none, to a MediatorLiveData, writing
 * only when the contents change, then saves the live value under key in the SavedStateHandle when
 * one is given.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.retrofit.model.Request

class RequestViewModelSpecialReselect5(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    private fun update(value: Any?) {
        // A null argument skips the update but still re-saves the current value, so this method
        // never sets the live list to null.
        @Suppress("UNCHECKED_CAST")
        (value as Request?)
            ?.let { it.images.orEmpty() }
            ?.also { value ->
                if (liveData.value == null) {
                    if (value != null) {
                        liveData.value = value
                    }
                } else if (value == null) {
                    if (liveData.value != null) {
                        liveData.value = value
                    }
                } else if (liveData.value is List<*> && value is List<*>) {
                    // Equal size plus containsAll ignores order, so the same images in a new order
                    // do not notify observers.
                    if (!(liveData.value as List<*>).let { (it.size == value.size) && it.containsAll(value) }) {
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
