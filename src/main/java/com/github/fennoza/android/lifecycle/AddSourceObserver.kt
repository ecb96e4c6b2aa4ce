package com.github.fennoza.android.lifecycle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Forwards each value of a source to the mediator; error records where the source was added.
 */
class AddSourceObserver<T>(private val mediator: MediatorLiveData<T>, error: Throwable) : Observer<T> {

    override fun onChanged(value: T) {
        mediator.value = value
    }
}
