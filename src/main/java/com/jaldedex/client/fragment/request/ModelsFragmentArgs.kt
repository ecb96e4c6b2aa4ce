/*
 * Holds this screen's two integer navigation arguments and moves them to and from a Bundle or a
 * SavedStateHandle under the keys "brandId" and "categoryId". Each reader fills a missing key with
 * 0, matching the constructor defaults. The SavedStateHandle reader also throws when a key is
 * present but holds null.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ModelsFragmentArgs(
    val brandId: Int = 0,
    val categoryId: Int = 0
) : NavArgs {

    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones the companion readers look up, or values written here
        // would read back as 0.
        result.putInt("brandId", this.brandId)
        result.putInt("categoryId", this.categoryId)
        return result
    }

    @Suppress("CanBeVal")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["brandId"] = this.brandId
        result["categoryId"] = this.categoryId
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModelsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ModelsFragmentArgs::class.java.classLoader)
            val __brandId : Int
            // A missing key falls back to 0, so a bundle holding only brandId=5 yields
            // ModelsFragmentArgs(5, 0).
            if (bundle.containsKey("brandId")) {
                __brandId = bundle.getInt("brandId")
            } else {
                __brandId = 0
            }
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 0
            }
            return ModelsFragmentArgs(__brandId, __categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ModelsFragmentArgs {
            val __brandId : Int?
            if (savedStateHandle.contains("brandId")) {
                __brandId = savedStateHandle["brandId"]
                // A SavedStateHandle can hold null under a key, unlike Bundle.getInt. A present
                // null is rejected rather than turned into 0.
                if (__brandId == null) {
                    throw IllegalArgumentException("Argument \"brandId\" of type integer does not support null values")
                }
            } else {
                __brandId = 0
            }
            val __categoryId : Int?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                }
            } else {
                __categoryId = 0
            }
            return ModelsFragmentArgs(__brandId, __categoryId)
        }
    }
}
