/*
 * Lambda-taking wrappers around LiveData observation: each one wraps a (T) -> Unit or (T) ->
 * Boolean callback in an Observer and hands it to LiveData.observe, the imported observeOnce or
 * observeOnceIf, or the Observer-based observeClear. Receivers come in three forms: the LiveData
 * itself, a LifecycleOwner given the data, or a Fragment, which always binds to
 * viewLifecycleOwner. All the ResettableLiveData variants end in the single Observer-based
 * observeClear, whose wrapper resets the data after each delivery.
 */
package com.github.fennoza.android.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.github.fennoza.android.lifecycle.observeOnce
import com.github.fennoza.android.lifecycle.observeOnceIf

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith(
        "observe(owner, Observer { callback(it) })",
        "androidx.lifecycle.Observer",
        "com.github.fennoza.android.livedata.observe",
    ),
)
fun <T> LiveData<T>.observe(
    owner: LifecycleOwner,
    callback: (T) -> Unit,
) {
    observe(owner, Observer { callback(it) })
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith("DrainingLiveData"),
)
fun <T : Any> ResettableLiveData<T>.observeClear(
    owner: LifecycleOwner,
    observer: Observer<T>,
) {
    // Every delivered value is cleared again right after the observer has seen it
    observe(owner, Observer {
        observer.onChanged(it)
        // resetValue runs after onChanged, so the observer sees the value before it is cleared.
        // Because the wrapper is registered through ResettableLiveData.observe, it is recorded and
        // carried over to the fresh inner LiveData on each reset, so later values still reach it.
        resetValue()
    })
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith(
        "observeOnce(owner, Observer { callback(it) })",
        "androidx.lifecycle.Observer",
        "com.github.fennoza.android.livedata.observeOnce",
    ),
)
fun <T> LiveData<T>.observeOnce(
    owner: LifecycleOwner,
    callback: (T) -> Unit,
): Unit = run {
    // The explicit Observer wrapper makes overload resolution pick the imported Observer-based
    // observeOnce rather than this lambda overload again.
    return observeOnce(owner, Observer { callback(it) })
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith(
        "observeOnceIf(owner) { !callback(it) }",
        "androidx.lifecycle.Observer",
        "com.github.fennoza.android.livedata.observeOnceIf",
    ),
)
fun <T> LiveData<T>.observeOnceUnless(
    owner: LifecycleOwner,
    callback: (T) -> Boolean,
): Unit = run {
    // The callback is inverted before it reaches observeOnceIf: a callback returning true for a
    // value gives false to the predicate, and false gives true.
    return observeOnceIf(owner) { !callback(it) }
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith(
        "observe(owner, Observer { callback(it) })",
        "androidx.lifecycle.Observer",
        "com.github.fennoza.android.livedata.observe",
    ),
)
fun <T> LifecycleOwner.observe(
    data: LiveData<T>,
    callback: (T) -> Unit,
) {
    data.observe(this, Observer { callback(it) })
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith("DrainingLiveData"),
)
fun <T : Any> ResettableLiveData<T>.observeClear(
    owner: LifecycleOwner,
    callback: (T) -> Unit,
) {
    // Wrapping in Observer selects the Observer-based observeClear above; passing the lambda
    // straight through would resolve to this same overload.
    observeClear(owner, Observer { callback(it) })
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith(
        "observeOnce(owner, Observer { callback(it) })",
        "androidx.lifecycle.Observer",
        "com.github.fennoza.android.livedata.observeOnce",
    ),
)
fun <T> LifecycleOwner.observeOnce(
    data: LiveData<T>,
    callback: (T) -> Unit,
): Unit = run {
    return data.observeOnce(this, Observer { callback(it) })
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith(
        "observeOnceIf(owner) { !callback(it) }",
        "androidx.lifecycle.Observer",
        "com.github.fennoza.android.livedata.observeOnceIf",
    ),
)
fun <T> LifecycleOwner.observeOnceUnless(
    data: LiveData<T>,
    callback: (T) -> Boolean,
): Unit = run {
    return data.observeOnceIf(this) { !callback(it) }
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith(
        "observe(owner, Observer { callback(it) })",
        "androidx.lifecycle.Observer",
        "com.github.fennoza.android.livedata.observe",
    ),
)
fun <T> Fragment.observe(
    data: LiveData<T>,
    callback: (T) -> Unit,
) {
    // viewLifecycleOwner exists only while the fragment has a view, and androidx throws
    // IllegalStateException otherwise. Every Fragment variant must therefore be called between
    // onCreateView and onDestroyView, and its observer goes away with the view.
    data.observe(viewLifecycleOwner, Observer { callback(it) })
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith("DrainingLiveData"),
)
fun <T : Any> LifecycleOwner.observeClear(
    data: ResettableLiveData<T>,
    callback: (T) -> Unit,
) {
    // callback is a function type, so this resolves to the lambda overload of observeClear, which
    // wraps it and ends in the Observer-based one.
    data.observeClear(this, callback)
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith(
        "observeOnce(owner, Observer { callback(it) })",
        "androidx.lifecycle.Observer",
        "com.github.fennoza.android.livedata.observeOnce",
    ),
)
fun <T> Fragment.observeOnce(
    data: LiveData<T>,
    callback: (T) -> Unit,
): Unit = run {
    return data.observeOnce(viewLifecycleOwner, Observer { callback(it) })
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith(
        "observeOnceIf(owner) { !callback(it) }",
        "androidx.lifecycle.Observer",
        "com.github.fennoza.android.livedata.observeOnceIf",
    ),
)
fun <T> Fragment.observeOnceUnless(
    data: LiveData<T>,
    callback: (T) -> Boolean,
): Unit = run {
    return data.observeOnceIf(viewLifecycleOwner) { !callback(it) }
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith("DrainingLiveData"),
)
fun <T : Any> Fragment.observeClear(
    data: ResettableLiveData<T>,
    callback: (T) -> Unit,
) {
    data.observeClear(viewLifecycleOwner, callback)
}

@Deprecated(
    "Deprecated. No more implicit observer creation.",
    ReplaceWith("DrainingLiveData"),
)
fun <T> Fragment.observeClearOnce(
    data: MutableLiveData<T>,
    callback: (T) -> Unit,
) {
    // Delivers the first value, then clears the data
    data.observeOnce(
        viewLifecycleOwner,
        Observer {
            callback(it)
            // Setting null goes through setValue, so it must run on the main thread, and it
            // dispatches null to any other active observer of data.
            data.value = null
        },
    )
}
