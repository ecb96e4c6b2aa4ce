package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.common.retrofit.model.ServiceSet
import comparison.ValueTypeCheck
import kotlin.jvm.functions.Function1

/**
 * Keeps liveData in step with the service set's extra services. After every call, when a handle
 * exists, key, liveData and handle are passed to Q_2.s, even if nothing changed.
 */
class ExtraServicesReselector(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
) : Function1<ServiceSet, Unit> {
    override fun invoke(serviceSet: ServiceSet) {
        // A null list becomes an empty list, so this call never writes null.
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
                    // Order is ignored. For example [a, b] against [b, a] keeps the old value.
                    // Duplicates count once, so [a, a, b] against [a, b, b] also keeps it.
                    if ((this.value as List<*>).size != value.size || !(this.value as List<*>).containsAll(value)) {
                        this.value = value
                    }
                }
            } else {
                if (this.value === value) {
                    if (!ValueTypeCheck.isValueType(List::class.java) && this.value !is String) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(List::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."),
                            1, null
                        )
                    }
                } else {
                    if (B0.u(this, value)) {
                        return@apply
                    }
                    this.value = value
                }
            }
        }
        if (handle != null) {
            Q_2.s(key, liveData, handle, key)
        }
    }

}
