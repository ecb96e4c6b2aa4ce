package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.github.fennoza.android.util.getString
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.RequestAdditional
import reflection.ClassInfo

/**
 * Builds the photo placeholder list. The supplied placeholders are shifted past the existing
 * images, then generic ones fill the rest of model.indexRange.
 */
class RequestViewModelSpecialReselect19(
    private val liveData: m_2<Any?>,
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
                // This is the highest systemRemarks index among the current images. It is 0 when
                // there are no images or none of them carries an index.
                val imageIndex = model.images.value
                    ?.maxOfOrNull { it.systemRemarks?.index ?: 0 }
                    ?: 0
                var placeholdersIndex = imageIndex
                val value = placeholders
                    ?.map {
                        // This shifts the placeholder object itself, so running twice on the same
                        // RequestAdditional adds imageIndex twice. For example, imageIndex 3 turns
                        // indices 1 and 2 into 4 and 5.
                        it.index += imageIndex
                        // placeholdersIndex ends at the largest shifted index and never goes below
                        // imageIndex. Every supplied placeholder becomes required.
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
                                    // Each remaining range element i gets index i +
                                    // placeholdersIndex. With indexRange 0 until 6, two supplied
                                    // placeholders and placeholdersIndex 5, elements 2 to 5 become
                                    // 7 to 10.
                                    PhotoPlaceholder(
                                        index = it + placeholdersIndex,
                                        type = model.getString(R.string.other),
                                    )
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
                    // Lists of equal size where the current list holds every new element count as
                    // unchanged. A reorder alone is not written, and duplicates such as [a, a, b]
                    // against [a, b, b] also pass.
                    if (!(liveData.value as List<*>).let { (it.size == value.size) && it.containsAll(value) }) {
                        liveData.value = value
                    }
                } else if (liveData.value === value) {
                    if (!ClassInfo.isDataClass(List::class.java) && liveData.value !is String) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(List::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null
                        )
                    }
                } else {
                    if (!B0.u(liveData, value)) {
                        liveData.value = value
                    }
                }
            }
        handle?.let { Q_2.s(key, liveData, it, key) }
    }
}
