/*
 * Observes home data and keeps only TEXT banners in the given MutableLiveData, replacing them only
 * when the content looks changed. A null response changes nothing. Afterwards the held value is
 * stored under key when a SavedStateHandle is present.
 */
package com.jaldedex.client.fragment.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import com.jaldedex.common.retrofit.enums.BannerType
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.response.HomeResponse

class HomeFragmentTextBannersReselect(private val liveData: MutableLiveData<List<Banner>?>, private val handle: SavedStateHandle?, private val key: String) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        fun helper(newValue: Any?) {
            (newValue as HomeResponse?)?.run {
                val banners = banners.filter {
                    it.type == BannerType.TEXT
                }
                if (liveData.value == null) {
                    liveData.value = banners
                } else if (liveData.value is List<*>) {
                    val prevValue = liveData.value as List<*>
                    // Matching size and containsAll mean no write, so the same banners in a new
                    // order, [A, B] then [B, A], leave the list as it was.
                    if (prevValue.size != banners.size || !prevValue.containsAll(banners)) liveData.value = banners
                } else if (liveData.value != banners) {
                    liveData.value = banners
                }
            }
        }
        helper(newValue)
        handle?.set(key, liveData.value)
    }
}
