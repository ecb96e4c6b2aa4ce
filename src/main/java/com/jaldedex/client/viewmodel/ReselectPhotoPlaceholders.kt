package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.github.fennoza.android.util.getViewModelStringRes
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.ServiceSet
import valuetype.ValueTypeCheck

class ReselectPhotoPlaceholders(
                    private val liveData: m_2<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String,
                    private val model: RequestViewModel
                 ) : (ServiceSet) -> Unit {

override fun invoke(serviceSet: ServiceSet) {
                    // The highest existing index, or 0 when there are no placeholders. Required
                    // placeholders still count toward it.
                    val indexOffset = serviceSet.placeholders?.map { it.index }?.maxOrNull() ?: 0

                    // Only non-required placeholders are kept, ahead of the added ones.
                    val extraPlaceholders = serviceSet.placeholders
                        ?.filterNot { it.required }
                        .orEmpty()

                    // Indices start after the highest existing one, e.g. max index 5 with an index
                    // range of 1..2 gives 6 and 7.
                    val photoPlaceholders = model.indexRange
                        .map { PhotoPlaceholder(it + indexOffset, model.getViewModelStringRes(R.string.additional)) }

                    val value = extraPlaceholders + photoPlaceholders
                    if (liveData.value == null) {if (value != null){
        liveData.value = value
    }}else if (value == null) {if (liveData.value != null){
        liveData.value = value
    }} else if (liveData.value is kotlin.collections.List<*>) {
                        // Ignore order
                        val thisSet = liveData.value as List<*>
                        val otherSet = value
                        val isSameSize = thisSet.size == otherSet.size
                        val containsAll = thisSet.containsAll(otherSet)
                        val isEqual = isSameSize && containsAll
                        if (!isEqual){
        liveData.value = value
    }
                    } else if (liveData.value === value) {
        if (!ValueTypeCheck.isComparisonSafe(kotlin.collections.List::class.java) && !(liveData.value is java.lang.String)) {
            Q_2.t("setValueUnlessEqual", null, 
                    Q_2.n(kotlin.collections.List::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null)
        }
    } else {if (!B0.u(liveData, value)){
        liveData.value = value
    }}

                    // This step runs after the comparison, so it sees the updated value.
                    if (savedStateHandle != null) Q_2.s(key, liveData, savedStateHandle, key)
                }
}
