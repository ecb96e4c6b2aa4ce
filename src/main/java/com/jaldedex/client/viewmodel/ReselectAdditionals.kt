package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.common.retrofit.model.Request
import valuetype.ValueTypeCheck

class ReselectAdditionals(
                    private val liveData: m_2<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String
                 ) : (Request) -> Unit {

override fun invoke(request: Request) {
                    // A null additionals list becomes empty, so the live data ends up holding a
                    // list.
                    val additionals = request.additionals.orEmpty()
                    if (liveData.value == null) {if (additionals != null){
        liveData.value = additionals
    }}else if (additionals == null) {if (liveData.value != null){
        liveData.value = additionals
    }} else if (liveData.value is kotlin.collections.List<*>) {
                        // Ignore order
                        val thisSet = liveData.value as List<*>
                        val otherSet = additionals
                        val isSameSize = thisSet.size == otherSet.size
                        val containsAll = thisSet.containsAll(otherSet)
                        val isEqual = isSameSize && containsAll
                        if (!isEqual){
        liveData.value = additionals
    }
                    } else if (liveData.value === additionals) {
        if (!ValueTypeCheck.isComparisonSafe(kotlin.collections.List::class.java) && !(liveData.value is java.lang.String)) {
            Q_2.t("setValueUnlessEqual", null, 
                    Q_2.n(kotlin.collections.List::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null)
        }
    } else {if (!B0.u(liveData, additionals)){
        liveData.value = additionals
    }}

                    // This step runs after the comparison, so it sees the updated value.
                    if (savedStateHandle != null) Q_2.s(key, liveData, savedStateHandle, key)
                }
}
