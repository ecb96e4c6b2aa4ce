/*
 * Holds the one required phone argument for the phone verification screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "phone". Both readers throw
 * IllegalArgumentException when the key is missing or its value is null, so every instance they
 * return carries a non-null phone.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PhoneVerifyFragmentArgs(
        val phone: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
                __result.putString("phone", this.phone)
                return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
                __result.set("phone", this.phone)
                return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneVerifyFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so any
            // unparcelling that the read triggers resolves classes through the app's loader.
            bundle.classLoader = PhoneVerifyFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below; requireNotNull throws IllegalArgumentException, the same
                // type as the branch below.
                requireNotNull(__phone) { "Argument \"phone\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException ("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return PhoneVerifyFragmentArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhoneVerifyFragmentArgs {
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                // The same null check as fromBundle, written out by hand because the handle's get
                // returns a nullable value.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return PhoneVerifyFragmentArgs(__phone)
        }
    }
}
