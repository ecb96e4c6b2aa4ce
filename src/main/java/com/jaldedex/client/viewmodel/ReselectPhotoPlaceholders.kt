/*
 * Builds the placeholder list for a ServiceSet from its optional placeholders plus numbered extra
 * slots, pushes it into liveData when the contents differ regardless of order, and saves the live
 * value under key.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.ServiceSet

class ReselectPhotoPlaceholders(
                    private val liveData: MediatorLiveData<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String,
                    private val model: RequestViewModel
                 ) : (ServiceSet) -> Unit {

override fun invoke(serviceSet: ServiceSet) {
                    // Extra slots are numbered after the highest existing index, required
                    // placeholders included; with indices 1, 2 and 5 the offset is 5, and with no
                    // placeholders it is 0.
                    val indexOffset = serviceSet.placeholders?.map { it.index }?.maxOrNull() ?: 0

                    val extraPlaceholders = serviceSet.placeholders
                        ?.filterNot { it.required }
                        .orEmpty()

                    // Each value i in model.indexRange yields index i + offset, so a range 1..2
                    // with offset 5 gives 6 and 7, each labelled from R.string.additional.
                    val photoPlaceholders = model.indexRange
                        .map { PhotoPlaceholder(it + indexOffset, model.s(R.string.additional)) }

                    // Optional placeholders come first, then the generated ones.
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
    } else {if (liveData.value != value){
        liveData.value = value
    }}

                    if (savedStateHandle != null) savedStateHandle.set(key, liveData.value)
                }
}
