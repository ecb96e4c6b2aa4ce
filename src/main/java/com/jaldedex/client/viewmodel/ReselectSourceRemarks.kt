/*
 * Transfers a non-null request's sourceRemarks into liveData when they change; null remarks clear
 * the value and equal ones leave it. The live value, changed or not, is then saved under key when
 * savedStateHandle is present.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.retrofit.model.Request

class ReselectSourceRemarks(
                    private val liveData: MediatorLiveData<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String
                 ) : (Request?) -> Unit {

override fun invoke(request: Request?) {
                    // A null request skips the update but not the save.
                    if (request != null) {

                        val sourceRemarks = request.sourceRemarks
                        if (liveData.value == null) {if (sourceRemarks != null){
        liveData.value = sourceRemarks
    }}else if (sourceRemarks == null) {if (liveData.value != null){
        liveData.value = sourceRemarks
    }} else if (liveData.value === sourceRemarks) {
    } else {if (!(liveData.value!! == sourceRemarks)){
        liveData.value = sourceRemarks
    }}

                    }

                    if (savedStateHandle != null) savedStateHandle.set(key, liveData.value)
                }
}
