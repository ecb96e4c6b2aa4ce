package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.common.retrofit.model.ServiceSet
import comparison.ValueTypeCheck
import kotlin.jvm.functions.Function1

/**
 * Keeps liveData in step with the service set's service levels. After every call, when a handle
 * exists, key, liveData and handle are passed to Q_2.s, even if nothing changed.
 */
class ServiceLevelsReselector(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
) : Function1<ServiceSet, Unit> {
    override fun invoke(serviceSet: ServiceSet) {
        // A null list becomes an empty list, so this call never writes null.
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
                    // Order is ignored. For example [x, y] against [y, x] keeps the old value.
                    // Duplicates count once, so [x, x, y] against [x, y, y] also keeps it.
                    if ((this.value as List<*>).size != levels.size || !(this.value as List<*>).containsAll(levels)) {
                        this.value = levels
                    }
                }
            } else {
                if (this.value === levels) {
                    if (!ValueTypeCheck.isValueType(List::class.java) && this.value !is String) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(List::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."),
                            1, null
                        )
                    }
                } else {
                    if (B0.u(this, levels)) {
                        return@apply
                    }
                    this.value = levels
                }
            }
        }
        if (handle != null) {
            Q_2.s(key, liveData, handle, key)
        }
    }

}
