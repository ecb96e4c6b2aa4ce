/*
 * Turns each ServiceSet into one flag, whether any placeholder is box-related, and writes it into
 * a shared MediatorLiveData only when it differs from the stored value, then mirrors that value
 * into saved state.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.model.ServiceSet
import kotlin.jvm.functions.Function1

/**
 * Keeps liveData holding whether any placeholder is box-related. After every call, when a handle
 * exists, liveData's value is saved under key.
 */
class HasBoxRelatedPlaceholderReselector(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
) : Function1<ServiceSet, Unit> {
    override fun invoke(serviceSet: ServiceSet) {
        // This is null when placeholders is null, and an empty list gives false, since any finds
        // no match.
        val value = serviceSet.placeholders?.any { it.boxRelated }

        liveData.apply {
            if (this.value == null) {
                if (value != null) {
                    this.value = value
                }
            } else if (value == null) {
                if (this.value != null) {
                    this.value = value
                }
            } else {
                if (this.value === value) {
                } else {
                    if (this.value == value) {
                        return@apply
                    }
                    this.value = value
                }
            }
        }
        if (handle != null) {
            handle.set(key, liveData.value)
        }
    }

}
