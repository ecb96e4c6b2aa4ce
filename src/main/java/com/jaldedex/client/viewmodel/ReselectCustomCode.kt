/*
 * Mirrors a non-null request's customCode into liveData, assigning only when equals reports a
 * change, and stores the resulting live value in savedStateHandle when one is given.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.retrofit.model.Request

class ReselectCustomCode(
                    private val liveData: MediatorLiveData<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String
                 ) : (Request?) -> Unit {

override fun invoke(request: Request?) {
                    // For a null request nothing is assigned; the save below still runs.
                    if (request != null) {

                        val customCode = request.customCode
                        if (liveData.value == null) {if (customCode != null){
        liveData.value = customCode
    }}else if (customCode == null) {if (liveData.value != null){
        liveData.value = customCode
    }} else if (liveData.value === customCode) {
    } else {if (!(liveData.value!! == customCode)){
        liveData.value = customCode
    }}

                    }

                    if (savedStateHandle != null) savedStateHandle.set(key, liveData.value)
                }
}
