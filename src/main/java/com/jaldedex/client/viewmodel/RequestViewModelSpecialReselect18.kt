package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.jaldedex.common.retrofit.model.Request
import reflection.ClassInfo

/**
 * Copies a request's user remarks into liveData, writing only when they change. A null request
 * leaves liveData as it is.
 */
class RequestViewModelSpecialReselect18(
    private val liveData: m_2<Any?>,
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
                    if (liveData.value != null) {
                        liveData.value = value
                    }
                } else if (liveData.value === value) {
                    if (!ClassInfo.isDataClass(String::class.java) && liveData.value !is String) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(String::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null
                        )
                    }
                } else {
                    // The comparison is by equality, so resending identical text causes no write.
                    if (liveData.value != value) {
                        liveData.value = value
                    }
                }
            }
        // Runs on every call when a handle exists, even when the request is null.
        handle?.let { Q_2.s(key, liveData, it, key) }
    }
}
