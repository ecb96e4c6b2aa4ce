/*
 * Observes the case list and wraps each new list in a CompactList. The result is written to the
 * given MutableLiveData only when it differs, and the held value then goes under key into the
 * SavedStateHandle, if any.
 */
package com.jaldedex.client.fragment.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import com.jaldedex.client.viewmodel.CompactList
import com.jaldedex.common.retrofit.model.Case

class HomeFragmentCasesReselect(private val liveData: MutableLiveData<CompactList<Case>?>, private val handle: SavedStateHandle?, private val key: String) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        fun helper(newValue: Any?) {
            (newValue as List<Case>?)?.run {
                val cases = CompactList.from(this)
                // When CompactList.from gives null, an empty holder stays empty but a filled one
                // is cleared.
                if (liveData.value == null) {
                    cases?.let(liveData::setValue)
                } else if (cases == null) {
                    liveData.value = null
                } else if (liveData.value != cases) {
                    liveData.value = cases
                }
            }
        }
        helper(newValue)
        handle?.set(key, liveData.value)
    }
}
