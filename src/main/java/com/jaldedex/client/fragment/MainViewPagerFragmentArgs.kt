/*
 * Holds the three integer navigation arguments for the main view pager screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys viewPagerItem, socialViewPagerItem and
 * brandId. The two writers and the two readers use the same keys, so a value written by one is
 * read back unchanged by its matching reader. When a key is absent, each reader falls back to the
 * defaults the constructor declares.
 */
package com.jaldedex.client.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainViewPagerFragmentArgs(
        val viewPagerItem: Int =
            2131492969,
        val socialViewPagerItem: Int =
            2131492969,
        val brandId: Int = 0,
) : NavArgs {
    /**
     * Builds a new Bundle on each call. Inside apply, plain this is the Bundle, so the labelled
     * this@ reaches the args object's fields.
     */
    fun toBundle(): Bundle = Bundle().apply {
        this.putInt("viewPagerItem", this@MainViewPagerFragmentArgs.viewPagerItem)
        this.putInt("socialViewPagerItem", this@MainViewPagerFragmentArgs.socialViewPagerItem)
        this.putInt("brandId", this@MainViewPagerFragmentArgs.brandId)
    }

    /**
     * Mirrors toBundle with a new SavedStateHandle, so fromSavedStateHandle can read the same
     * three keys back.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("viewPagerItem", this@MainViewPagerFragmentArgs.viewPagerItem)
        set("socialViewPagerItem", this@MainViewPagerFragmentArgs.socialViewPagerItem)
        set("brandId", this@MainViewPagerFragmentArgs.brandId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainViewPagerFragmentArgs {
            bundle.setClassLoader(MainViewPagerFragmentArgs::class.java.classLoader)
            val __viewPagerItem : Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // differ from the 2131492969 default; for example, an empty Bundle yields
            // viewPagerItem 2131492969, socialViewPagerItem 2131492969 and brandId 0.
            if (bundle.containsKey("viewPagerItem")) {
                __viewPagerItem = bundle.getInt("viewPagerItem")
            } else {
                __viewPagerItem = 2131492969
            }
            val __socialViewPagerItem : Int
            if (bundle.containsKey("socialViewPagerItem")) {
                __socialViewPagerItem = bundle.getInt("socialViewPagerItem")
            } else {
                __socialViewPagerItem = 2131492969
            }
            val __brandId : Int
            // Here the default is 0, the same value getInt returns for a missing key, so both
            // branches give 0 when the key is absent.
            if (bundle.containsKey("brandId")) {
                __brandId = bundle.getInt("brandId")
            } else {
                __brandId = 0
            }
            return MainViewPagerFragmentArgs(
                    viewPagerItem = __viewPagerItem,
                    socialViewPagerItem = __socialViewPagerItem,
                    brandId = __brandId,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainViewPagerFragmentArgs {
            // Unlike getInt on a Bundle, a SavedStateHandle can hold a key mapped to null, so a
            // key that is present but null throws IllegalArgumentException instead of quietly
            // taking the default.
            val __viewPagerItem : Int?
            if (savedStateHandle.contains("viewPagerItem")) {
                __viewPagerItem = savedStateHandle["viewPagerItem"]
                if (__viewPagerItem == null) {
                    throw IllegalArgumentException("Argument \"viewPagerItem\" of type integer does not support null values")
                }
            } else {
                __viewPagerItem = 2131492969
            }
            val __socialViewPagerItem : Int?
            if (savedStateHandle.contains("socialViewPagerItem")) {
                __socialViewPagerItem = savedStateHandle["socialViewPagerItem"]
                if (__socialViewPagerItem == null) {
                    throw IllegalArgumentException("Argument \"socialViewPagerItem\" of type integer does not support null values")
                }
            } else {
                __socialViewPagerItem = 2131492969
            }
            val __brandId : Int?
            if (savedStateHandle.contains("brandId")) {
                __brandId = savedStateHandle["brandId"]
                if (__brandId == null) {
                    throw IllegalArgumentException("Argument \"brandId\" of type integer does not support null values")
                }
            } else {
                __brandId = 0
            }
            // The null checks above smart-cast each Int? to Int, which is what lets the non-null
            // constructor parameters accept them.
            return MainViewPagerFragmentArgs(
                    viewPagerItem = __viewPagerItem,
                    socialViewPagerItem = __socialViewPagerItem,
                    brandId = __brandId,
            )
        }
    }
}
