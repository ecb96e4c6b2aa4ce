package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.common.retrofit.model.ServiceSet
import comparison.ValueTypeCheck
import kotlin.jvm.functions.Function1

/**
 * Keeps liveData holding whether any placeholder is box-related. After every call, when a handle
 * exists, key, liveData and handle are passed to Q_2.s.
 */
class HasBoxRelatedPlaceholderReselector(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
) : Function1<ServiceSet, Unit> {
    override fun invoke(serviceSet: ServiceSet) {
        // Null placeholders give null, which clears a stored value. An empty list gives false.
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
                // Autoboxed Booleans are the shared TRUE and FALSE instances, so an equal result
                // normally lands here and is not reassigned.
                if (this.value === value) {
                    if (!ValueTypeCheck.isValueType(Boolean::class.javaObjectType) && this.value !is String) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(Boolean::class.javaObjectType, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."),
                            1, null
                        )
                    }
                } else {
                    if (B0.t(this, value)) {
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
