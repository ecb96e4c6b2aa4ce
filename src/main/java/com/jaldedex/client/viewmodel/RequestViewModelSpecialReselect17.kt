package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.retrofit.model.Request
import reflection.ClassInfo

/**
 * Copies a request's source currency into liveData, writing only when it changes. A null request
 * leaves liveData as it is.
 */
class RequestViewModelSpecialReselect17(
    private val liveData: m_2<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    private fun update(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (value as Request?)
            ?.also { request ->
                val value = request.sourceCurrency
                if (liveData.value == null) {
                    if (value != null) {
                        liveData.value = value
                    }
                } else if (value == null) {
                    if (liveData.value != null) {
                        liveData.value = value
                    }
                } else if (liveData.value === value) {
                    // The same instance means no write. The call below runs only if ClassInfo does
                    // not report StripeCurrency as a data class.
                    if (!ClassInfo.isDataClass(StripeCurrency::class.java) && liveData.value !is String) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(StripeCurrency::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null
                        )
                    }
                } else {
                    if (liveData.value != value) {
                        liveData.value = value
                    }
                }
            }
        // Runs on every call when a handle exists, even when the request is null.
        handle?.let { Q_2.s(key, liveData, it, key) }
    }
}
