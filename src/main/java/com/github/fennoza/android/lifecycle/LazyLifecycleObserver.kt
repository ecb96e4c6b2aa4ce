/*
 * Drives a ViewLifecycleAwareLazy from the lifecycle of one view owner. On every event it checks
 * whether the owner's state lies between after and until, and if the value is still unset it reads
 * the value, which runs the initializer. Each event-specific handler resets the cached value to
 * UninitializedValue when that event equals until, so the next read builds a fresh value. The
 * destroy handler also removes this owner's observers from the fragment's view-owner LiveData.
 */
package com.github.fennoza.android.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.github.fennoza.android.util.toState

class LazyLifecycleObserver<T>(
  private val owner: LifecycleOwner,
  private val lazy: ViewLifecycleAwareLazy<T>
) : LifecycleObserver {
  @OnLifecycleEvent(Event.ON_ANY)
  private fun onAny() {
    val state = owner.lifecycle.currentState
    // With no after event, creation waits until the owner is RESUMED, the highest state in the
    // order DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED.
    val after = lazy.after?.toState() ?: Lifecycle.State.RESUMED
    val until = lazy.until.toState()
    if (!lazy.isInitialized() && state >= after && state <= until) {
      // The value is read only to run the initializer; the result is discarded.
      lazy.value
    }
  }

  @OnLifecycleEvent(Event.ON_CREATE)
  private fun onCreate() {
    Log.v(
      lazy::class.java.simpleName,
      "ON_CREATE" +
        " isInitialized=${lazy.isInitialized()}" +
        " until=${lazy.until == Event.ON_CREATE}"
    )
    if (lazy.isInitialized() && lazy.until == Event.ON_CREATE) {
      lazy._value = UninitializedValue
    }
  }

  @OnLifecycleEvent(Event.ON_START)
  private fun onStart() {
    Log.v(
      lazy::class.java.simpleName,
      "ON_START" +
        " isInitialized=${lazy.isInitialized()}" +
        " until=${lazy.until == Event.ON_START}"
    )
    if (lazy.isInitialized() && lazy.until == Event.ON_START) {
      lazy._value = UninitializedValue
    }
  }

  @OnLifecycleEvent(Event.ON_RESUME)
  private fun onResume() {
    Log.v(
      lazy::class.java.simpleName,
      "ON_RESUME" +
        " isInitialized=${lazy.isInitialized()}" +
        " until=${lazy.until == Event.ON_RESUME}"
    )
    if (lazy.isInitialized() && lazy.until == Event.ON_RESUME) {
      lazy._value = UninitializedValue
    }
  }

  @OnLifecycleEvent(Event.ON_PAUSE)
  private fun onPause() {
    Log.v(
      lazy::class.java.simpleName,
      "ON_PAUSE" +
        " isInitialized=${lazy.isInitialized()}" +
        " until=${lazy.until == Event.ON_PAUSE}"
    )
    if (lazy.isInitialized() && lazy.until == Event.ON_PAUSE) {
      lazy._value = UninitializedValue
    }
  }

  @OnLifecycleEvent(Event.ON_STOP)
  private fun onStop() {
    Log.v(
      lazy::class.java.simpleName,
      "ON_STOP" +
        " isInitialized=${lazy.isInitialized()}" +
        " until=${lazy.until == Event.ON_STOP}"
    )
    if (lazy.isInitialized() && lazy.until == Event.ON_STOP) {
      lazy._value = UninitializedValue
    }
  }

  @OnLifecycleEvent(Event.ON_DESTROY)
  private fun onDestroy() {
    Log.v(
      lazy::class.java.simpleName,
      "ON_DESTROY" +
        " isInitialized=${lazy.isInitialized()}" +
        " until=${lazy.until == Event.ON_DESTROY}"
    )
    if (lazy.isInitialized() && lazy.until == Event.ON_DESTROY) {
      lazy._value = UninitializedValue
    }
    // removeObservers drops only the observers registered with owner as their LifecycleOwner.
    lazy.fragment.viewLifecycleOwnerLiveData.removeObservers(owner)
  }
}
