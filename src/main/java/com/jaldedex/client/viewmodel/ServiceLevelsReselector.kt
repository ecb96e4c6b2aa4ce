/*
 * Reduces each incoming ServiceSet to its service levels and updates a shared MediatorLiveData
 * only when the levels differ, then mirrors the current value into saved state.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.model.ServiceSet
import kotlin.jvm.functions.Function1

/**
 * Keeps liveData in step with the service set's service levels. After every call, when a handle
 * exists, liveData's value is saved under key, even if nothing changed.
 */
class ServiceLevelsReselector(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
) : Function1<ServiceSet, Unit> {
    override fun invoke(serviceSet: ServiceSet) {
        // Null levels become an empty list, so after the first call the stored value is a list.
        val levels = serviceSet.serviceLevels ?: listOf()

        liveData.apply {
            if (this.value == null) {
                if (levels != null) {
                    this.value = levels
                }
            } else if (levels == null) {
                if (this.value != null) {
                    this.value = levels
                }
            } else if (this.value is List<*>) {
                if (this.value is List<*>) {
                    // Size plus containsAll ignores order, so levels [2, 1] against a stored [1,
                    // 2] keep the stored list and notify no observer.
                    if ((this.value as List<*>).size != levels.size || !(this.value as List<*>).containsAll(levels)) {
                        this.value = levels
                    }
                }
            } else {
                if (this.value === levels) {
                } else {
                    // This branch is reached only if something other than a list was stored, and
                    // equal values return without a write.
                    if (this.value == levels) {
                        return@apply
                    }
                    this.value = levels
                }
            }
        }
        if (handle != null) {
            handle.set(key, liveData.value)
        }
    }

}
