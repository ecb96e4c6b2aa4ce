/*
 * Converts the request-create screen's single listingId argument between a typed value and a
 * Bundle or SavedStateHandle. The two writers store it under "listingId", and the two readers read
 * that same key back, so the key string must match in all four places. If the key is missing, both
 * readers fall back to the default 0.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestCreateFragmentArgs(
    val listingId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("listingId", this.listingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestCreateFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.classLoader = RequestCreateFragmentArgs::class.java.classLoader
            @Suppress("NAME_SHADOWING")
            val listingId = if (bundle.containsKey("listingId")) {
                bundle.getInt("listingId")
            } else {
                0
            }
            return RequestCreateFragmentArgs(listingId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RequestCreateFragmentArgs {
            @Suppress("NAME_SHADOWING")
            val listingId : Int?
            if (savedStateHandle.contains("listingId")) {
                listingId = savedStateHandle["listingId"]
                // A key that is present but holds null is rejected rather than turned into 0,
                // because the Int field can't hold null. For example, set("listingId", null) makes
                // this reader throw.
                if (listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" of type integer does not support null values")
                }
            } else {
                listingId = 0
            }
            return RequestCreateFragmentArgs(listingId)
        }
    }
}
