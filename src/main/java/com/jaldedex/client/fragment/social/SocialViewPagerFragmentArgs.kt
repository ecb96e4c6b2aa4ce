/*
 * Carries one integer navigation argument, viewPagerItem, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "viewPagerItem". A missing key falls back to the same default
 * that the constructor uses.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("UNCHECKED_CAST")
data class SocialViewPagerFragmentArgs(
    val viewPagerItem: Int = 2131492985
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("viewPagerItem", this.viewPagerItem)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialViewPagerFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(SocialViewPagerFragmentArgs::class.java.classLoader)
            var __viewPagerItem : Int
            // Only an absent key uses the default; any stored Int is taken as is.
            if (bundle.containsKey("viewPagerItem")) {
                __viewPagerItem = bundle.getInt("viewPagerItem")
            } else {
                __viewPagerItem = 2131492985
            }
            return SocialViewPagerFragmentArgs(__viewPagerItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialViewPagerFragmentArgs {
            var __viewPagerItem : Int?
            if (savedStateHandle.contains("viewPagerItem")) {
                __viewPagerItem = savedStateHandle.get<Int>("viewPagerItem")
                // A key that is present but mapped to null throws rather than falling back to the
                // default, unlike an absent key.
                if (__viewPagerItem == null) {
                    throw IllegalArgumentException("Argument \"viewPagerItem\" of type integer does not support null values")
                }
            } else {
                __viewPagerItem = 2131492985
            }
            return SocialViewPagerFragmentArgs(__viewPagerItem)
        }
    }
}
