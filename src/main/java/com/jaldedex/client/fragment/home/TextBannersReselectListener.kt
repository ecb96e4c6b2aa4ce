/*
 * Acts as a function that takes a HomeResponse, keeps only its TEXT banners and writes them into
 * liveData when they differ from the current value. Afterwards, if a SavedStateHandle was given,
 * it passes key, the LiveData and the handle to Q_2.s. A null response leaves the value untouched,
 * but the handle step still runs.
 */
package com.jaldedex.client.fragment.home

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.enums.BannerType
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.response.HomeResponse
import reflection.ClassInspector

class TextBannersReselectListener(
    private val liveData: MutableLiveData<List<Banner>>,
    private val handle: SavedStateHandle?,
    private val key: String?,
) : (@ParameterName(name = "response") HomeResponse?) -> Unit {
    
    @Override
    override fun invoke(response: HomeResponse?) {
        liveData.run {
            response?.also {
                // Enum constants are singletons, so identity comparison is enough to pick TEXT
                // banners.
                val data = it.banners.asSequence().filter { it.type === BannerType.TEXT }.toList()
                
                when {
                    // The first response always sets the value.
                    value == null -> value = data
                    value is List<*> -> {
                        val current = value as List<*>
                        // Equal size plus containsAll makes the check ignore order: current [A, B]
                        // and data [B, A] keep the old list, while [A, B] against [A, C] replaces
                        // it.
                        if (current.size != data.size || !current.containsAll(data)) {
                            value = data
                        }
                    }
                    value === data -> {
                        // Same instance: its contents cannot be compared
                        if (!ClassInspector.isDataClass(List::class.java) && (value as Any?) !is String) {
                            Q_2.t(
                                "setValueUnlessEqual",
                                null,
                                Q_2.n(
                                    List::class.java,
                                    "Not comparing ",
                                    ". Use copy(), or try applyValue or resetValue instead."
                                ),
                                1,
                                null
                            )
                        }
                    }
                    !Q_2.w(this, data) -> value = data
                }
            }
            
            // Skipped when no handle was given; key may be null and is passed as it stands.
            handle?.let { Q_2.s(key, this, it, key) }
        }
    }
}
