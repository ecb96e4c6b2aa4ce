/*
 * Publishes a Request's results that have a non-blank summary to a MediatorLiveData, writing only
 * when the kept list changes, then saves the live value under key in the SavedStateHandle when one
 * is given.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.retrofit.model.Request

class RequestViewModelSpecialReselect3(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    private fun update(value: Any?) {
        // Null entries drop out, as their summary is null, and absent results give an empty list.
        @Suppress("UNCHECKED_CAST")
        (value as Request)
            .results
            ?.filter { !it?.summary.isNullOrBlank() }
            .orEmpty()
            .also { value ->
                if (liveData.value == null) {
                    if (value != null) {
                        liveData.value = value
                    }
                } else if (value == null) {
                    if (liveData.value != null) {
                        liveData.value = value
                    }
                } else if (liveData.value is List<*> && value is List<*>) {
                    // Order and repeat counts are ignored: held [a, a, b] and new [a, b, b] match
                    // in size and membership, so nothing is written.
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
