/*
 * Deprecated helpers that return a new ResettableLiveData seeded once with the value saved under
 * key. Later changes to the saved-state LiveData are not copied over.
 */
package com.github.fennoza.android.view

import androidx.lifecycle.SavedStateHandle

@Deprecated("Deprecated.", replaceWith = ReplaceWith("DrainingLiveData"))
fun <T : Any> SavedStateHandle.getResettableLiveData(key: String) = ResettableLiveData<T>().apply {
  val liveData = getLiveData<T>(key)
  if (liveData.value != null) {
    this.value = liveData.value
  }
}

@Deprecated("Deprecated.", replaceWith = ReplaceWith("DrainingLiveData"))
fun <T : Any> SavedStateHandle.getResettableLiveData(key: String, initialValue: T) =
  ResettableLiveData<T>().apply {
    // If key is absent, getLiveData stores initialValue, so the seed is never null.
    val liveData = getLiveData(key, initialValue)
    if (liveData.value != null) {
      this.value = liveData.value
    }
  }
