package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.common.retrofit.model.Request
import reflection.ClassInfo

/**
 * Publishes the request's results that carry a summary.
 */
class RequestViewModelSpecialReselect3(
    private val liveData: m_2<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    private fun update(value: Any?) {
        // The cast is non-nullable, so a null value throws. Null entries and entries with a null
        // or blank summary are dropped, and missing results give an empty list.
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
                    // Only size and membership are compared, so a list that differs just in order
                    // or duplicate counts is not written.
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
