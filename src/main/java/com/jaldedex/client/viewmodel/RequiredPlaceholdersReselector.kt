/*
 * Derives the placeholders still to be filled from the view model's current service set and box
 * choice, writes them into a shared MediatorLiveData only when the contents change, and mirrors
 * the result into saved state. The argument is not read: the list comes from model.serviceSet's
 * value at call time, so that value must already hold the new set.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.model.ServiceSet
import kotlin.jvm.functions.Function1

/**
 * Keeps liveData holding the placeholders the request still needs. After every call, when a handle
 * exists, liveData's value is saved under key.
 */
class RequiredPlaceholdersReselector(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val model: RequestViewModel,
) : Function1<ServiceSet, Unit> {
    override fun invoke(serviceSet: ServiceSet) {
        // Falls back to an empty list when either the service set or its placeholders are null.
        val newValues = model.serviceSet.value?.let { s ->
            s.placeholders?.filter {
                it.required
            }?.filter {
                // Box-related placeholders drop out only when requestNoBox is exactly true, so
                // required [A box, B] gives [B] with true, and [A, B] with false or null.
                !(model.requestNoBox.value == true && it.boxRelated)
            }
        } ?: listOf()

        liveData.apply {
            if (this.value == null) {
                if (newValues != null) {
                    this.value = newValues
                }
            } else if (newValues == null) {
                if (this.value != null) {
                    this.value = newValues
                }
            } else if (this.value is List<*>) {
                if (newValues is List<*>) {
                    // Order is ignored here, so equal size plus containsAll keeps the stored list.
                    if ((this.value as List<*>).size != newValues.size || !(this.value as List<*>).containsAll(
                            newValues
                        )
                    ) {
                        this.value = newValues
                    }
                }
            } else {
                if (this.value === newValues) {
                } else {
                    if (this.value == newValues) {
                        return@apply
                    }
                    this.value = newValues
                }
            }
        }
        if (handle != null) {
            handle.set(key, liveData.value)
        }
    }

}
