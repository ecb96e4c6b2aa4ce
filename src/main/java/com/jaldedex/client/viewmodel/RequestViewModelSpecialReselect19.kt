/*
 * Builds photo placeholders from a RequestAdditional and publishes them to a MediatorLiveData,
 * then saves the live value under key in the SavedStateHandle when one is given. Supplied
 * placeholders are shifted past the highest current image index and marked required, and generic
 * ones fill the rest of the model's index range.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.RequestAdditional

class RequestViewModelSpecialReselect19(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val model: RequestViewModel,
): (Any?) -> Unit {
    override fun invoke(value: Any?) { update(value) }
    private fun update(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (value as RequestAdditional?)
            ?.also { additional ->
                val placeholders = additional.placeholders
                // Images without remarks count as 0, and no images gives 0.
                val imageIndex = model.images.value
                    ?.maxOfOrNull { it.systemRemarks?.index ?: 0 }
                    ?: 0
                var placeholdersIndex = imageIndex
                val value = placeholders
                    ?.map {
                        // Shifts the placeholder object itself, not a copy. With image indices up
                        // to 2 and placeholders at 1 and 2, these become 3 and 4, and
                        // placeholdersIndex ends at 4.
                        it.index += imageIndex
                        placeholdersIndex = it.index.coerceAtLeast(placeholdersIndex); it.required = true
                        it
                    }
                    .orEmpty()
                    .let { list ->
                        // Fill the remaining slots with generic placeholders after the highest used index
                        list.plus(
                            model.indexRange
                                .drop(list.size)
                                .map {
                                    // One generic entry for each range element beyond the count of
                                    // supplied placeholders, offset by the highest shifted index.
                                    PhotoPlaceholder(it + placeholdersIndex, model.s(R.string.other))
                                }
                        )
                    }
                if (liveData.value == null) {
                    if (value != null) {
                        liveData.value = value
                    }
                } else if (value == null) {
                    if (liveData.value != null) {
                        liveData.value = value
                    }
                } else if (liveData.value is List<*> && value is List<*>) {
                    // Order is ignored, so a list of the same size whose elements all equal ones
                    // already held is not republished.
                    if (!(liveData.value as List<*>).let { (it.size == value.size) && it.containsAll(value) }) {
                        liveData.value = value
                    }
                } else if (liveData.value === value) {
                } else {
                    if (liveData.value != value) {
                        liveData.value = value
                    }
                }
            }
        handle?.let { it.set(key, liveData.value) }
    }
}
