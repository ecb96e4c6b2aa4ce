/*
 * Holds the profile screen's single userId argument and converts it to and from a Bundle or a
 * SavedStateHandle. A missing key always becomes 0, and the two from methods are the inverses of
 * toBundle and toSavedStateHandle.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
    val userId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // The class loader is set before any read so that unparceling the Bundle uses this
            // class's loader.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val userId : Int
            // A missing key yields 0, matching the constructor default.
            if (bundle.containsKey("userId")) {
                userId = bundle.getInt("userId")
            } else {
                userId = 0
            }
            return ProfileFragmentArgs(userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
            val userId : Int?
            if (savedStateHandle.contains("userId")) {
                userId = savedStateHandle["userId"]
                // Unlike fromBundle, a handle can hold an explicit null under the key. That case
                // throws, while an absent key falls back to 0.
                if (userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                userId = 0
            }
            return ProfileFragmentArgs(userId)
        }
    }
}
