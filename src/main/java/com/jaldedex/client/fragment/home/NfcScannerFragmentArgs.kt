/*
 * Holds the one setUserRemarks argument of the NFC scanner screen and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers return false when the key is
 * absent, which matches the constructor default, so an object written out and read back is equal
 * to the original.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NfcScannerFragmentArgs(
  val setUserRemarks: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("setUserRemarks", this.setUserRemarks)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["setUserRemarks"] = this.setUserRemarks
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NfcScannerFragmentArgs {
      bundle.setClassLoader(NfcScannerFragmentArgs::class.java.classLoader)
      val __setUserRemarks : Boolean
      // A present key is read with getBoolean, and an absent one yields false, so older bundles
      // without the key still parse.
      if (bundle.containsKey("setUserRemarks")) {
        __setUserRemarks = bundle.getBoolean("setUserRemarks")
      } else {
        __setUserRemarks = false
      }
      return NfcScannerFragmentArgs(__setUserRemarks)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcScannerFragmentArgs {
      val __setUserRemarks : Boolean?
      if (savedStateHandle.contains("setUserRemarks")) {
        __setUserRemarks = savedStateHandle["setUserRemarks"]
        // A key that is present but holds null is rejected instead of defaulted. Only a missing
        // key falls back to false.
        if (__setUserRemarks == null) {
          throw IllegalArgumentException("Argument \"setUserRemarks\" of type boolean does not support null values")
        }
      } else {
        __setUserRemarks = false
      }
      return NfcScannerFragmentArgs(__setUserRemarks)
    }
  }
}
