/*
 * An Observer that throws UnsupportedOperationException from onChanged for every value delivered
 * to it.
 */
package com.github.fennoza.android.lifecycle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class AddSourceInlinedObserver<T>(mediator: MediatorLiveData<T>, error: Throwable) : Observer<T> {

    override fun onChanged(value: T) {
        throw UnsupportedOperationException()
    }
}
