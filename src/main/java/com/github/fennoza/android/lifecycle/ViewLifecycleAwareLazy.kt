/*
 * Lazy holder tied to a fragment's view lifecycle. It caches the initializer's result in _value,
 * and a LazyLifecycleObserver on each new view owner creates that result early or clears it at the
 * until event.
 */
package com.github.fennoza.android.lifecycle

import android.util.Log
import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import java.io.Serializable

@RestrictTo(RestrictTo.Scope.LIBRARY)
class ViewLifecycleAwareLazy<T>(
  val fragment: Fragment,
  val until: Event = ON_DESTROY,
  val after: Event? = null,
  val initializer: () -> T,
) : Lazy<T>, Serializable {

  /**
   * Volatile so the unlocked first read in value sees a write made under the lock by another
   * thread.
   */
  @Volatile
  internal var _value: Any? = UninitializedValue
  private val lock = this

  init {
    Log.v("ViewLifecycleAwareLazy", "init")
    // Runs for every view owner the fragment emits, so each recreated view gets its own observer;
    // null emissions are skipped.
    fragment.viewLifecycleOwnerLiveData.observeForever {
      it?.let { owner -> owner.lifecycle.addObserver(LazyLifecycleObserver(owner, this)) }
    }
  }

  override val value: T
    get() {
      val v1 = _value
      if (v1 !== UninitializedValue) {
        @Suppress("UNCHECKED_CAST")
        return v1 as T
      }

      // The second check under the lock makes two threads that both pass the first check run the
      // initializer only once.
      return synchronized(lock) {
        val v2 = _value
        if (v2 !== UninitializedValue) {
          @Suppress("UNCHECKED_CAST")
          v2 as T
        } else {
          val newTypedValue = initializer()
          _value = newTypedValue
          newTypedValue
        }
      }
    }

  override fun isInitialized(): Boolean = _value !== UninitializedValue

  override fun toString(): String =
    if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}

fun <T> Fragment.viewLifecycleAwareLazy(
  until: Event = ON_DESTROY,
  after: Event? = null,
  initializer: () -> T
) = ViewLifecycleAwareLazy(this, until, after, initializer)
