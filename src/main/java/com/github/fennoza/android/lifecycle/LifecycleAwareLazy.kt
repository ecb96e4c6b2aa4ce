/*
 * Gives a thread-safe lazy value tied to a LifecycleOwner. The value is built on first read and
 * dropped when the owner reaches the until event, so the next read builds it again. It may also be
 * built early on lifecycle events. The constructor registers one observer on the owner's
 * lifecycle: its per-event handlers reset the cache, and its ON_ANY handler may read value to
 * build it. Reads use double-checked locking on the instance itself, over a volatile field that
 * holds the UninitializedValue sentinel until a value is set.
 */
package com.github.fennoza.android.lifecycle

import android.util.Log
import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.github.fennoza.android.util.toState
import java.io.Serializable

@RestrictTo(RestrictTo.Scope.LIBRARY)
class LifecycleAwareLazy<T>(
    private val owner: LifecycleOwner,
    private val until: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    private val after: Lifecycle.Event? = null,
    initializer: () -> T
) : Lazy<T>, Serializable {

    /**
     * The initializer is kept after each build so that a reset value can be built again. Only the
     * ON_DESTROY reset clears it, and after that any read of an unbuilt value throws
     * NullPointerException from the !! call.
     */
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UninitializedValue

    private val lock = this

    init {
        Log.v(
            "LifecycleAwareLazy",
            "init"
        )
        owner.lifecycle.addObserver(
            object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                private fun onCreate() {
                    Log.v(
                        "",
                        "ON_CREATE isInitialized=${isInitialized()} until=${until == Lifecycle.Event.ON_CREATE}"
                    )
                    // Each event handler resets the cache only when a value exists and until names
                    // its own event, so only one handler can ever clear the cache.
                    if (isInitialized() && until == Lifecycle.Event.ON_CREATE) {
                        _value = UninitializedValue
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                private fun onStart() {
                    Log.v(
                        "",
                        "ON_START isInitialized=${isInitialized()} until=${until == Lifecycle.Event.ON_START}"
                    )
                    if (isInitialized() && until == Lifecycle.Event.ON_START) {
                        _value = UninitializedValue
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                private fun onResume() {
                    Log.v(
                        "",
                        "ON_RESUME isInitialized=${isInitialized()} until=${until == Lifecycle.Event.ON_RESUME}"
                    )
                    if (isInitialized() && until == Lifecycle.Event.ON_RESUME) {
                        _value = UninitializedValue
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                private fun onPause() {
                    Log.v(
                        "",
                        "ON_PAUSE isInitialized=${isInitialized()} until=${until == Lifecycle.Event.ON_PAUSE}"
                    )
                    if (isInitialized() && until == Lifecycle.Event.ON_PAUSE) {
                        _value = UninitializedValue
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                private fun onStop() {
                    Log.v(
                        "",
                        "ON_STOP isInitialized=${isInitialized()} until=${until == Lifecycle.Event.ON_STOP}"
                    )
                    if (isInitialized() && until == Lifecycle.Event.ON_STOP) {
                        _value = UninitializedValue
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private fun onDestroy() {
                    Log.v(
                        "",
                        "ON_DESTROY isInitialized=${isInitialized()} until=${until == Lifecycle.Event.ON_DESTROY}"
                    )
                    if (isInitialized() && until == Lifecycle.Event.ON_DESTROY) {
                        _value = UninitializedValue
                        this@LifecycleAwareLazy.initializer = null
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
                private fun onAny() {
                    Log.v("", "ON_ANY")
                    val state = owner.lifecycle.currentState
                    val after =
                        after
                            ?.let { event -> event.toState() }
                            ?: Lifecycle.State.RESUMED
                    // An early build happens only when the value is absent and the current state
                    // lies between after's state (RESUMED when after is null) and until's state,
                    // both ends inclusive. For example, if after maps to STARTED and until maps to
                    // RESUMED, a RESUMED owner reads value, and a CREATED owner does nothing.
                    val until = until.toState()
                    if (!isInitialized())
                        when {
                            state < after -> Unit
                            state <= until -> value
                            else -> Unit
                        }
                }
            }
        )
    }

    override val value: T
        get() {
            // Fast path: a volatile read returns a built value without taking the lock.
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // The check is repeated under the lock, so concurrent first readers run the
                // initializer only once per reset.
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)

                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    typedValue
                }
            }
        }

    /**
     * The observers also call this, and their resets write the field without taking the lock.
     */
    override fun isInitialized(): Boolean = _value !== UninitializedValue

    /**
     * Reads value only when it is initialized, so printing never runs the initializer.
     */
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
