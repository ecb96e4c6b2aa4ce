/*
 * Carries the single navigation argument listingId into InstructionFragment. It converts the
 * argument to and from a Bundle or SavedStateHandle under the key "listingId". An absent key
 * becomes 0 in every path.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InstructionFragmentArgs(
    val listingId: Int = 0
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("listingId", this.listingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstructionFragmentArgs {
            // The class loader is set before reading, as the generated Bundle pattern does. An Int
            // needs nothing from it.
            val __listingId : Int
            bundle.setClassLoader(InstructionFragmentArgs::class.java.classLoader)
            // A missing key yields 0, matching the constructor default.
            __listingId = if (bundle.containsKey("listingId")) {
                bundle.getInt("listingId")
            } else {
                0
            }
            return InstructionFragmentArgs(__listingId)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstructionFragmentArgs {
            val __listingId : Int?
            if (savedStateHandle.contains("listingId")) {
                __listingId = savedStateHandle["listingId"]
                // The key can be present with a null value in a SavedStateHandle. That case is
                // rejected rather than mapped to 0.
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" of type integer does not support null values")
                }
            } else {
                __listingId = 0
            }
            return InstructionFragmentArgs(__listingId)
        }
    }
}
