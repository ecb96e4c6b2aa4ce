/*
 * Extension helpers that bind LiveData observers to lifecycle owners and derive MediatorLiveData
 * values from one or more sources. The one-shot helpers record each pending observer or callback
 * with its owner in module-level maps, so a repeat registration with the same owner is ignored, a
 * different owner throws, and the entry is dropped when it fires or the owner is destroyed.
 * Fragment overloads use viewLifecycleOwner, so they need the fragment's view to exist. The
 * reselect helpers can seed the result from a SavedStateHandle and write every recomputed value
 * back under the given key.
 */
package com.github.fennoza.android.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty1

fun <T> LifecycleOwner.observe(
    data: LiveData<T>,
    observer: Observer<in T>
) {
    // Removing first keeps repeated calls to one registration and lets the observer move to this
    // owner, where LiveData.observe alone would throw for an observer already bound to another
    // owner.
    data.removeObserver(observer)
    data.observe(this, observer)
}

/**
 * Pending one-shot observers and their owners; an entry is removed once its observer has
 * fired or its owner is destroyed.
 */
private val onceObservers = HashMap<Observer<*>, LifecycleOwner>()

fun <T> LiveData<T>.observeOnce(
    owner: LifecycleOwner,
    observer: Observer<in T>
) {
    // A mapping whose owner is already destroyed counts as absent, so a stale entry does not block
    // a new registration.
    val prev = onceObservers[observer]?.takeIf { it.lifecycle.currentState != Lifecycle.State.DESTROYED }

    require(prev == null || owner == prev) {
        "Cannot add the same observer with different lifecycles"
    }

    if (prev != null) {
        return
    }

    onceObservers[observer] = owner
    // The entry is cleared only while it still maps to this owner, so destroying an older owner
    // never removes a newer registration.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && onceObservers[observer] == owner) onceObservers.remove(observer)
    })
    // The wrapper detaches itself and clears the map entry before delivering, so the caller's
    // observer sees exactly one value.
    observe(owner, object : Observer<T> { // TODO: cache this object
        override fun onChanged(t: T) {
            removeObserver(this)
            onceObservers.remove(observer)
            observer.onChanged(t)
        }
    })
}

private val onceCallbacks = HashMap<(Any?) -> Boolean, LifecycleOwner>()

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.observeOnceIf(
    owner: LifecycleOwner,
    callback: (T) -> Boolean
) {
    // The cast lets callbacks for any T share one map, keyed by the lambda instance.
    val prev = onceCallbacks[callback as (Any?) -> Boolean]?.takeIf { it.lifecycle.currentState != Lifecycle.State.DESTROYED }

    require(prev == null || owner == prev) {
        "Cannot add the same observer with different lifecycles"
    }

    if (prev != null) {
        return
    }

    onceCallbacks[callback] = owner
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && onceCallbacks[callback] == owner) onceCallbacks.remove(callback)
    })
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            // Unlike observeOnce, the observer stays attached while the callback returns false and
            // is removed after the first true.
            if ((callback as (T) -> Boolean).invoke(t)) {
                removeObserver(this)
                onceCallbacks.remove(callback)
            }
        }
    })
}

fun <T> Fragment.observe(
    data: LiveData<T>,
    observer: Observer<in T>
) {
    data.removeObserver(observer)
    data.observe(viewLifecycleOwner, observer)
}

fun <T> Fragment.observeOnce(
    data: LiveData<T>,
    observer: Observer<in T>
) {
    data.observeOnce(viewLifecycleOwner, observer)
}

fun <T> Fragment.observeOnceIf(
    data: LiveData<T>,
    callback: (T) -> Boolean
) {
    data.observeOnceIf(viewLifecycleOwner, callback)
}

fun <T> LifecycleOwner.observeOnce(
    data: LiveData<T>,
    observer: Observer<in T>
) {
    data.observeOnce(this, observer)
}

fun <T> LifecycleOwner.observeOnceIf(
    data: LiveData<T>,
    callback: (T) -> Boolean
) {
    data.observeOnceIf(this, callback)
}

inline fun <T, reified R> LiveData<T>.reselect(
    state: SavedStateHandle? = null,
    key: String? = null,
    crossinline reselect: (T & Any) -> R
): MediatorLiveData<R> {
    val res = MediatorLiveData<R>()

    // A handle without a key is rejected, because the key is needed to read and write the saved
    // value.
    if (state != null && key == null) {
        throw IllegalArgumentException()
    }

    if (state != null) {
        // A stored non-null value is shown at once, before the source emits; a missing or null
        // entry leaves the result unset.
        state.get<R>(key!!)?.let {
            res.value = it
        }
    }

    // Recomputes the result from the source value and mirrors it into the saved state.
    val set: (T) -> Unit = { value ->
        value?.let { res.setValueUnlessEqual(reselect(it)) }
        state?.set(key!!, res.value)
    }

    // The set lambda skips null source values, so the previous result is kept and saved again.
    res.addSource(this, set)

    return res
}

inline fun <T, reified R> List<LiveData<T>>.reselect(
    state: SavedStateHandle? = null,
    key: String? = null,
    crossinline reselect: () -> R
): MediatorLiveData<R> {
    val res = MediatorLiveData<R>()

    if (state != null && key == null) {
        throw IllegalArgumentException()
    }

    if (state != null) {
        state.get<R>(key!!)?.let {
            res.value = it
        }
    }

    // Recomputes the result whenever any source changes and mirrors it into the saved state.
    val set: (T) -> Unit = {
        res.setValueUnlessEqual(reselect())
        state?.set(key!!, res.value)
    }

    // All sources share one handler that ignores the emitted value, so a change in any source
    // recomputes the result from scratch.
    forEach {
        res.addSource(it, set)
    }

    return res
}

inline fun <T, reified V> LiveData<T>.reselect(
    state: SavedStateHandle? = null,
    key: String? = null,
    property: KProperty1<out T, V>
): MediatorLiveData<V> = reselect(state, key) {
    // The property is read reflectively on each non-null source value.
    property.call(it)
}

/**
 * Items whose property is null are dropped without calling the predicate; for values 3, null and 5
 * with the predicate it > 4, only the third item remains.
 */
inline fun <reified T, V> LiveData<List<T>>.reselect(
    state: SavedStateHandle? = null,
    key: String? = null,
    property: KProperty1<out T, V>,
    crossinline predicate: (V) -> Boolean
): MediatorLiveData<List<T>> = reselect(state, key) { list ->
    list.filter { item ->
        property.call(item)?.let { predicate(it) } ?: false
    }
}

/**
 * The list comes from property1 of each value and is filtered by property2 the same way.
 */
inline fun <D, reified E, V> LiveData<D>.reselect(
    state: SavedStateHandle? = null,
    key: String? = null,
    property1: KProperty1<out D, List<E>>,
    property2: KProperty1<out E, V>,
    crossinline predicate: (V) -> Boolean
): MediatorLiveData<List<E>> = reselect(state, key) { data ->
    property1.call(data).filter { item ->
        property2.call(item)?.let { predicate(it) } ?: false
    }
}
