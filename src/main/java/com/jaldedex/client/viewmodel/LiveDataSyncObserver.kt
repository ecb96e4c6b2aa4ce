package com.jaldedex.client.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Copies each observed value into [target] when it differs from the current one,
 * then clears [flag] if it is set.
 */
class LiveDataSyncObserver<T>(
    private val target: MutableLiveData<T>,
    private val flag: MutableLiveData<Boolean>
): Observer<T> {

    override fun onChanged(value: T) {
        if (target.value != value) target.value = value
        // setValue notifies observers even when the value is unchanged, so clear flag only when
        // needed.
        if (flag.value != null) {
            flag.value = null
        }
    }
}
