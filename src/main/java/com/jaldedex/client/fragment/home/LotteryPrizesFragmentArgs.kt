/*
 * Carries the single showWinners flag for LotteryPrizesFragment. It converts the flag to and from
 * a Bundle or SavedStateHandle under the key "showWinners". The flag defaults to false when the
 * key is absent.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class LotteryPrizesFragmentArgs(
  public val showWinners: Boolean = false,
) : NavArgs {
  @Suppress("CheckResult")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showWinners", this.showWinners)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showWinners", this.showWinners)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LotteryPrizesFragmentArgs {
      // Sets the class loader before reading, so values unparcelled from the bundle resolve
      // against this app's classes.
      bundle.setClassLoader(LotteryPrizesFragmentArgs::class.java.classLoader)
      val __showWinners : Boolean
      if (bundle.containsKey("showWinners")) {
        __showWinners = bundle.getBoolean("showWinners")
      } else {
        __showWinners = false
      }
      return LotteryPrizesFragmentArgs(__showWinners)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LotteryPrizesFragmentArgs {
      // Nullable because a SavedStateHandle lookup can yield null even when the key is present.
      val __showWinners : Boolean?
      if (savedStateHandle.contains("showWinners")) {
        __showWinners = savedStateHandle["showWinners"]
        // A present key mapped to null is rejected, while an absent key falls back to false.
        if (__showWinners == null) {
          throw IllegalArgumentException("Argument \"showWinners\" of type boolean does not support null values")
        }
      } else {
        __showWinners = false
      }
      return LotteryPrizesFragmentArgs(__showWinners)
    }
  }
}
