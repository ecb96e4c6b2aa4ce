package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData

/**
 * Publishes the logs from model.requestState, sorted. The value passed in is ignored.
 */
class RequestViewModelSpecialReselect4(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val model: RequestViewModel,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    /**
     * Sorts by creation time, then by id. With no request state or no
     * logs the result is an empty list.
     */
    private fun update(value: Any?) {
        model.requestState.value
            ?.logs
            ?.toList()
            ?.sortedWith(
                compareBy({ it.createdAt }, { it.id })
            )
            ?.let {
                // Only true keeps ascending order. False or null reverses it so that the largest
                // created comes first.
                if (model.requestLogsAsc.value == true)
                    it
                else
                    it.reversed()
            }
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
                    // Elements are compared in order, so flipping requestLogsAsc alone
                    // reverses the same logs and is written.
                    if ((liveData.value as List<*>) != value) {
                        liveData.value = value
                    }
                } else if (liveData.value === value) {
                } else {
                    if (liveData.value != value) {
                        liveData.value = value
                    }
                }
            }
        // Runs on every call when a handle exists.
        handle?.let { it.set(key, liveData.value) }
    }
}
