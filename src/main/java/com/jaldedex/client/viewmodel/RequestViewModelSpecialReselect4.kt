package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import reflection.ClassInfo

/**
 * Publishes the logs from model.requestState, sorted. The value passed in is ignored.
 */
class RequestViewModelSpecialReselect4(
    private val liveData: m_2<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val model: RequestViewModel,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    /**
     * Sorts by created, then by id, and counts a missing field as 0. With no request state or no
     * logs the result is an empty list.
     */
    private fun update(value: Any?) {
        model.requestState.value
            ?.logs
            ?.toList()
            ?.sortedWith(
                compareBy({ it.created ?: 0 }, { it.id ?: 0 })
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
                    // Only size and membership are compared, so flipping requestLogsAsc alone
                    // reverses the same logs and is not written.
                    if (!(liveData.value as List<*>).let { (it.size == value.size) && it.containsAll(value) }) {
                        liveData.value = value
                    }
                } else if (liveData.value === value) {
                    if (!ClassInfo.isDataClass(List::class.java) && liveData.value !is String) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(List::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null
                        )
                    }
                } else {
                    if (!B0.u(liveData, value)) {
                        liveData.value = value
                    }
                }
            }
        // Runs on every call when a handle exists.
        handle?.let { Q_2.s(key, liveData, it, key) }
    }
}
