/*
 * A MutableLiveData whose value can be cleared back to the unset state. Every read, write and
 * observer registration is forwarded to an inner MutableLiveData, and resetValue swaps that inner
 * instance for a fresh one. To keep subscribers across the swap, each observer is recorded with
 * its owner and re-registered on the new instance. Drain mode hooks an internal forever-observer
 * that resets after each emitted value.
 */
package com.github.fennoza.android.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

@Deprecated(
    "Deprecated.",
    ReplaceWith("DrainingLiveData"),
)
class ResettableLiveData<T : Any> : MutableLiveData<T> {
    /**
     * Holds the real value and observers; the superclass's own storage is never used, and this
     * reference is replaced on each reset.
     */
    private var liveData = MutableLiveData<T>()

    /**
     * Maps each observer to the owner it was first registered with, where null means
     * observeForever; resetValue rebuilds registrations from this map.
     */
    private var observerOwners =
        hashMapOf<Observer<in T>, LifecycleOwner?>()

    var onReset: Runnable? = null

    constructor() : super()
    constructor(value: T) : this() {
        liveData = MutableLiveData<T>(value)
    }

    private var isDrainable = false

    var drain: Boolean
        get() = isDrainable
        set(value) {
            val oldValue = isDrainable
            val actualObserver = drainObserver
            if (!oldValue && value) {
                // observeForever on the inner data delivers any value already set at once, so
                // enabling drain clears a pending value immediately.
                observeForever(actualObserver)
            }
            if (isDrainable && !value) {
                removeObserver(actualObserver)
            }
            isDrainable = value
        }

    override fun getValue(): T? {
        return liveData.value
    }

    override fun setValue(value: T?) {
        liveData.value = value
    }

    override fun postValue(value: T) {
        liveData.postValue(value)
    }

    fun setValue(apply: T.() -> T) {
        // When no value is set, the block is skipped and null is stored, which still dispatches
        // null to active observers.
        liveData.value = liveData.value?.let(apply)
    }

    fun applyValue(apply: T.() -> Unit) {
        // The same instance is mutated and stored again, so observers are notified even though the
        // reference is unchanged.
        liveData.value = liveData.value?.apply(apply)
    }

    // While draining, every emitted value is reset right away
    private val drainObserver = Observer<T> { resetValue() }
    fun drain(drain: Boolean = true) = apply { this.drain = drain }

    override fun hasActiveObservers(): Boolean {
        return liveData.hasActiveObservers()
    }

    override fun hasObservers(): Boolean {
        return liveData.hasObservers()
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        liveData.observe(owner, observer)
        // Only the first owner for an observer is kept; registering the same observer again leaves
        // the recorded owner unchanged.
        if (!observerOwners.containsKey(observer)) {
            observerOwners[observer] = owner
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        liveData.observeForever(observer)
        if (!observerOwners.containsKey(observer)) {
            observerOwners[observer] = null
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        liveData.removeObserver(observer)
        if (observer in observerOwners) {
            observerOwners.remove(observer)
        }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        liveData.removeObservers(owner)
        observerOwners = HashMap(observerOwners.filterValues { it != owner })
    }

    fun onReset(block: () -> Unit) {
        onReset = Runnable(block)
    }

    fun resetValue() {
        // A fresh MutableLiveData has no value, so re-attached observers get no callback until the
        // next set. When the value is already null, no swap happens, but onReset still runs.
        if (liveData.value != null) {
            // Move all known observers over to a fresh, empty LiveData
            val newLiveData = MutableLiveData<T>()
            for ((observer, owner) in observerOwners) {
                if (owner != null) {
                    newLiveData.observe(owner, observer)
                } else {
                    newLiveData.observeForever(observer)
                }
            }
            liveData = newLiveData
        }
        onReset?.run()
    }
}
