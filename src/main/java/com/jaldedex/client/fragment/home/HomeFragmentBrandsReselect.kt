/*
 * Observes home data and copies the response's brands into the given MutableLiveData when they
 * look changed. It then stores the held value under key in the SavedStateHandle, if one was given.
 */
package com.jaldedex.client.fragment.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import com.jaldedex.common.retrofit.model.Brand
import com.jaldedex.common.retrofit.response.HomeResponse

class HomeFragmentBrandsReselect(private val liveData: MutableLiveData<List<Brand>?>, private val handle: SavedStateHandle?, private val key: String) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        fun helper(newValue: Any?) {
            (newValue as HomeResponse?)?.run {
                // Null brands return from helper only, so the old list stays and the handle is
                // still written.
                val brands = brands ?: return
                if (liveData.value == null) {
                    liveData.value = brands
                } else if (liveData.value is List<*>) {
                    val prevValue = liveData.value as List<*>
                    if (prevValue.size != brands.size || !prevValue.containsAll(brands)) liveData.value = brands
                } else if (liveData.value != brands) {
                    liveData.value = brands
                }
            }
        }
        helper(newValue)
        handle?.set(key, liveData.value)
    }
}
