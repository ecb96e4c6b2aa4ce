package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.common.retrofit.model.Request
import reflection.ClassInfo

/**
 * Publishes the request's images, using an empty list when it has none. A null request writes
 * nothing.
 */
class RequestViewModelSpecialReselect5(
    private val liveData: m_2<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    private fun update(value: Any?) {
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
                    // Lists of equal size where the current list holds every new element count as
                    // unchanged. For example, reordered images are not written.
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
        // Runs on every call when a handle exists, even when the request is null.
        handle?.let { Q_2.s(key, liveData, it, key) }
    }
}
