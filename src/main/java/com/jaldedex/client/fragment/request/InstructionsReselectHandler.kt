/*
 * Acts as the observer function that InstructionFragment registers as a MediatorLiveData source.
 * Each emission from the source goes to reselect, which reads the fragment's current request to
 * decide on filtering. It assigns the mediator's value only when the result differs from the
 * current list.
 */
package com.jaldedex.client.fragment.request

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.PhotoInstruction
import com.jaldedex.common.retrofit.model.ServiceSet

/**
 * Picks the photo instructions out of a service set, keeping only the tagged ones
 * when the current request has a tag, and stores them unless they are unchanged.
 */
class InstructionsReselectHandler(
    val liveData: MediatorLiveData<List<PhotoInstruction>>,
    val savedStateHandle: SavedStateHandle?,
    val key: String,
    val fragment: InstructionFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) = reselect(value)

    private fun reselect(value: Any?) {
        if (value != null) {
            // Any non-null emission that is not a ServiceSet makes this cast throw.
            val serviceSet = value as ServiceSet
            var newValue = serviceSet.instructions.orEmpty()

            val request = fragment.requestViewModel.request.value
            // With a non-blank tagSid, only entries whose tagged is exactly true are kept; null
            // counts as untagged.
            if (request?.tagSid.isNullOrBlank().not()) {
                newValue = newValue.filter { it.tagged == true }
            }

            // If the filtered list is rejected by takeIfTruthy, the full unfiltered instructions
            // are used instead, which may still be null.
            val selected = newValue.takeIfTruthy() ?: serviceSet.instructions

            if (selected != null) {
                val currentValue = liveData.value

                when {
                    currentValue == null -> liveData.value = selected
                    currentValue is List<*> && selected is List<*> -> {
                        // The comparison ignores order. For example, a current [A, B] and a new
                        // [B, A] have equal size and containsAll holds, so no update is sent.
                        if (currentValue.size != selected.size || !currentValue.containsAll(selected)) {
                            liveData.value = selected
                        }
                    }
                    currentValue === selected -> {
                    }
                    liveData.value != selected -> liveData.value = selected
                }
            }
        }

        // This runs even for a null emission. With a null handle nothing is saved.
        savedStateHandle?.set(key, liveData.value)
    }
}
