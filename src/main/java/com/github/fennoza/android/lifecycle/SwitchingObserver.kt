/*
 * Passes each LiveData value to the callback, cast to U; for kinds 0 and 3 a null value throws
 * NullPointerException instead.
 */
package com.github.fennoza.android.lifecycle

import androidx.lifecycle.Observer

class SwitchingObserver<T, U>(
  private val kind: Int,
  private val callback: (U) -> Unit
) : Observer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun onChanged(data: T) {
    when (kind) {
      // these kinds require a non-null value
      0, 3 -> callback(data!! as U)
      else -> callback(data as U)
    }
  }
}
