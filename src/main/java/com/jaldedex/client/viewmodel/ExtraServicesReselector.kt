/*
 * Reduces each incoming ServiceSet to its extra-services list and writes that list into a shared
 * MediatorLiveData only when the contents differ, then mirrors the current value into saved state.
 * Lists are compared without regard to order, and other stored values by identity or equality.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.model.ServiceSet
import kotlin.jvm.functions.Function1

/**
 * Keeps liveData in step with the service set's extra services. After every call, when a handle
 * exists, liveData's value is saved under key, even if nothing changed.
 */
class ExtraServicesReselector(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
) : Function1<ServiceSet, Unit> {
    override fun invoke(serviceSet: ServiceSet) {
        // A missing list becomes an empty one, so observers see an empty list rather than null.
        val value = serviceSet.extraServices ?: listOf()
        liveData.apply {
            if (this.value == null) {
                if (value != null) {
                    this.value = value
                }
            } else if (value == null) {
                if (this.value != null) {
                    this.value = value
                }
            } else if (this.value is List<*>) {
                if (this.value is List<*>) {
                    // An incoming [b, a] against a stored [a, b] passes both checks and keeps the
                    // old list, and so does [a, a, b] against a stored [a, b, b].
                    if ((this.value as List<*>).size != value.size || !(this.value as List<*>).containsAll(value)) {
                        this.value = value
                    }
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
