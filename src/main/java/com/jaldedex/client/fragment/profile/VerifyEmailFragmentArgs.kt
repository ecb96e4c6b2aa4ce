/*
 * Carries the single showBack navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "showBack".
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyEmailFragmentArgs(
    val showBack: Boolean = false,
) : NavArgs {
    /**
     * Always writes the key, so fromBundle on the result reads back the same value.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("showBack", this.showBack)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("showBack", this.showBack)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
            bundle.setClassLoader(VerifyEmailFragmentArgs::class.java.classLoader)
            val __showBack : Boolean
            // A missing key falls back to false, matching the constructor default.
            if (bundle.containsKey("showBack")) {
                __showBack = bundle.getBoolean("showBack")
            } else {
                __showBack = false
            }
            return VerifyEmailFragmentArgs(__showBack)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyEmailFragmentArgs {
            val __showBack : Boolean?
            if (savedStateHandle.contains("showBack")) {
                __showBack = savedStateHandle["showBack"]
                // A key that is present but holds null is rejected rather than replaced with
                // false, unlike a missing key.
                if (__showBack == null) {
                    throw IllegalArgumentException("Argument \"showBack\" of type boolean does not support null values")
                }
            } else {
                __showBack = false
            }
            return VerifyEmailFragmentArgs(__showBack)
        }
    }
}
