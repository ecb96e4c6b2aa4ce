/*
 * Carries one required boolean argument, "savePreference", between a navigation Bundle, a
 * SavedStateHandle and this data class. toBundle and toSavedStateHandle write the value under the
 * same key that fromBundle and fromSavedStateHandle read, so each pair round-trips. Both readers
 * throw IllegalArgumentException when the key is absent, because no default is declared.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditLocationFragmentArgs(
    val savePreference: Boolean
) : NavArgs {
    
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("savePreference", savePreference)
    }

    
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("savePreference", savePreference)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditLocationFragmentArgs {
            bundle.setClassLoader(EditLocationFragmentArgs::class.java.classLoader)
            val __savePreference : Boolean
            // Bundle.getBoolean returns false for a missing key, so the key is checked first to
            // tell "absent" apart from a real false.
            if (bundle.containsKey("savePreference")) {
                __savePreference = bundle.getBoolean("savePreference")
            } else {
                throw IllegalArgumentException("Required argument \"savePreference\" is missing and does not have an android:defaultValue")
            }
            return EditLocationFragmentArgs(__savePreference)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditLocationFragmentArgs {
            val __savePreference : Boolean?
            if (savedStateHandle.contains("savePreference")) {
                __savePreference = savedStateHandle["savePreference"]
                // A SavedStateHandle can hold the key with a null value, and a Boolean field
                // cannot take null, so that case fails separately from a missing key.
                if (__savePreference == null) {
                    throw IllegalArgumentException("Argument \"savePreference\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"savePreference\" is missing and does not have an android:defaultValue")
            }
            return EditLocationFragmentArgs(__savePreference)
        }
    }
}
