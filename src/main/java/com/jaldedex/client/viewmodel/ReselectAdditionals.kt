/*
 * Copies a request's additionals into liveData when they differ, comparing lists without regard to
 * order, then mirrors the live value into savedStateHandle under key.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.retrofit.model.Request

class ReselectAdditionals(
                    private val liveData: MediatorLiveData<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String
                 ) : (Request) -> Unit {

override fun invoke(request: Request) {
                    // orEmpty turns null into an empty list, so the null branches below never see
                    // a null additionals.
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
                        // Equal size plus containsAll counts as equal: [A,B] followed by [B,A]
                        // leaves the value unset, and [A,A,B] against [A,B,B] also counts as
                        // equal.
                        val isEqual = isSameSize && containsAll
                        if (!isEqual){
        liveData.value = additionals
    }
                    } else if (liveData.value === additionals) {
    } else {if (liveData.value != additionals){
        liveData.value = additionals
    }}

                    // Saved on every call, even when nothing changed.
                    if (savedStateHandle != null) savedStateHandle.set(key, liveData.value)
                }
}
