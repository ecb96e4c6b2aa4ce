/*
 * Holds the single viewPagerItem navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "viewPagerItem". If the key is missing in either source, the
 * declared default is used.
 */
package com.jaldedex.client.fragment.check

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.client.R

data class PortalViewPagerFragmentArgs(
    val viewPagerItem: Int = R.integer.default_view_pager_item,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["viewPagerItem"] = this.viewPagerItem
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PortalViewPagerFragmentArgs {
            bundle.classLoader = PortalViewPagerFragmentArgs::class.java.classLoader
            val __viewPagerItem : Int
            // Bundle.getInt alone returns 0 for a missing key, so the key is checked first to
            // apply the declared default instead.
            if (bundle.containsKey("viewPagerItem")) {
                __viewPagerItem = bundle.getInt("viewPagerItem")
            } else {
                __viewPagerItem = R.integer.default_view_pager_item
            }
            return PortalViewPagerFragmentArgs(__viewPagerItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PortalViewPagerFragmentArgs
            {
            val __viewPagerItem : Int?
            if (savedStateHandle.contains("viewPagerItem")) {
                __viewPagerItem = savedStateHandle["viewPagerItem"]
                // A key that is present with a null value is rejected rather than defaulted,
                // because the field is a non-null Int.
                if (__viewPagerItem == null) {
                    throw IllegalArgumentException("Argument \"viewPagerItem\" of type integer does not support null values")
                }
            } else {
                __viewPagerItem = R.integer.default_view_pager_item
            }
            return PortalViewPagerFragmentArgs(__viewPagerItem)
        }
    }
}
