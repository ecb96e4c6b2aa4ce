/*
 * Copies a non-null request's certOwnerName into liveData only when it differs by reference and by
 * equals, then writes the current live value to savedStateHandle under key.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.retrofit.model.Request

class ReselectCertOwnerName(
                    private val liveData: MediatorLiveData<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String
                 ) : (Request?) -> Unit {

override fun invoke(request: Request?) {
                    // A null request leaves liveData as it is, but its value is still saved below.
                    if (request != null) {

                        val certOwnerName = request.certOwnerName
                        if (liveData.value == null) {if (certOwnerName != null){
        liveData.value = certOwnerName
    }}else if (certOwnerName == null) {if (liveData.value != null){
        liveData.value = certOwnerName
    }} else if (liveData.value === certOwnerName) {
    } else {if (!(liveData.value!! == certOwnerName)){
        liveData.value = certOwnerName
    }}
                    }

                    if (savedStateHandle != null) savedStateHandle.set(key, liveData.value)
                }
}
