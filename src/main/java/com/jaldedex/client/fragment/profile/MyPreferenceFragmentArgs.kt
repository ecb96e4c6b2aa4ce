/*
 * Converts the preference screen's single boolean argument, required, between a typed object and
 * either a Bundle or a SavedStateHandle. Both writers store it under the key "required", and both
 * readers fall back to false when that key is absent.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class MyPreferenceFragmentArgs(
  public val required: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("required", this.required)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("required", this.required)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MyPreferenceFragmentArgs {
      // Points the bundle at this class's loader before any read, so values unparcelled from it
      // resolve against that loader.
      bundle.setClassLoader(MyPreferenceFragmentArgs::class.java.classLoader)
      val __required : Boolean
      if (bundle.containsKey("required")) {
        __required = bundle.getBoolean("required")
      } else {
        __required = false
      }
      return MyPreferenceFragmentArgs(__required)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyPreferenceFragmentArgs {
      val __required : Boolean?
      if (savedStateHandle.contains("required")) {
        __required = savedStateHandle["required"]
        if (__required == null) {
          throw IllegalArgumentException("Argument \"required\" of type boolean does not support null values")
        }
      } else {
        __required = false
      }
      return MyPreferenceFragmentArgs(__required)
    }
  }
}
