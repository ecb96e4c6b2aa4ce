package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.retrofit.model.Request

/**
 * Copies each Request's source currency, unchanged, into a MediatorLiveData, writing only when it
 * differs from the current value, then stores the live value under key in the SavedStateHandle
 * when one is given.
 */
class RequestViewModelSpecialReselect17(
    private val liveData: MediatorLiveData<Any?>,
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
                } else {
                    // The same object is already skipped by the identity check above; a different
                    // object that is equal also leaves observers unnotified.
                    if (liveData.value != value) {
                        liveData.value = value
                    }
                }
            }
        handle?.let { it.set(key, liveData.value) }
    }
}
