/*
 * CameraFragmentArgs carries three navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the string keys "required", "index" and "additional". The to-methods
 * write every field. The from-factories read a key only when it is present and otherwise use the
 * constructor's defaults, so a round trip gives an equal instance. All four methods must keep the
 * same key spellings.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults true, 0 and false are written again in both factories, so changing one default
 * means changing it in three places.
 */
data class CameraFragmentArgs(
    val required: Boolean = true,
    val index: Int = 0,
    val additional: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("required", this.required)
        result.putInt("index", this.index)
        result.putBoolean("additional", this.additional)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("required", this.required)
        result.set("index", this.index)
        result.set("additional", this.additional)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(CameraFragmentArgs::class.java.classLoader)
            // A missing key falls back to its default, so an empty Bundle yields
            // CameraFragmentArgs(true, 0, false).
            val required: Boolean = if (bundle.containsKey("required")) {
                bundle.getBoolean("required")
            } else true
            // Any Int is accepted here; no range check is made on index.
            val index: Int = if (bundle.containsKey("index")) {
                bundle.getInt("index")
            } else 0
            val additional: Boolean = if (bundle.containsKey("additional")) {
                bundle.getBoolean("additional")
            } else false
            return CameraFragmentArgs(required, index, additional)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
            val required: Boolean = if (savedStateHandle.contains("required")) {
                // A key that is present but holds null is rejected with an exception, while an
                // absent key quietly takes the default.
                val required :Boolean? = savedStateHandle["required"]
                if (required == null) {
                    throw IllegalArgumentException("Argument \"required\" of type boolean does not support null values")
                }
                required
            } else true
            val index: Int = if (savedStateHandle.contains("index")) {
                val index :Int? = savedStateHandle["index"]
                if (index == null) {
                    throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
                }
                index
            } else 0
            val additional: Boolean = if (savedStateHandle.contains("additional")) {
                val additional :Boolean? = savedStateHandle["additional"]
                if (additional == null) {
                    throw IllegalArgumentException("Argument \"additional\" of type boolean does not support null values")
                }
                additional
            } else false
            // The constructor receives the values in declaration order: required, index,
            // additional.
            return CameraFragmentArgs(required, index, additional)
        }
    }
}
