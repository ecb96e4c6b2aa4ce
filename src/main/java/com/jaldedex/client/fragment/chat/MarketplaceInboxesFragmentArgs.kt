/*
 * Holds the one navigation argument of the marketplace inboxes screen, viewPagerItem, and converts
 * it to and from a Bundle or a SavedStateHandle under the key "viewPagerItem". Both read paths
 * fall back to R.id.nav_marketplace_chat when the key is absent, the same default the constructor
 * uses.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.client.R

data class MarketplaceInboxesFragmentArgs(
    val viewPagerItem: Int = R.id.nav_marketplace_chat,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("viewPagerItem", this@MarketplaceInboxesFragmentArgs.viewPagerItem)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("viewPagerItem", this@MarketplaceInboxesFragmentArgs.viewPagerItem)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketplaceInboxesFragmentArgs {
            bundle.setClassLoader(MarketplaceInboxesFragmentArgs::class.java.classLoader)
            val __viewPagerItem : Int
            // A missing key gives the default rather than an error; if the key is present but
            // holds a non-Int value, Bundle.getInt returns 0.
            if (bundle.containsKey("viewPagerItem")) {
                __viewPagerItem = bundle.getInt("viewPagerItem")
            } else {
                __viewPagerItem = R.id.nav_marketplace_chat
            }
            return MarketplaceInboxesFragmentArgs(__viewPagerItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MarketplaceInboxesFragmentArgs {
            val __viewPagerItem : Int?
            if (savedStateHandle.contains("viewPagerItem")) {
                __viewPagerItem = savedStateHandle["viewPagerItem"]
                // Unlike the Bundle path, a key that is present but holds null is rejected with
                // IllegalArgumentException instead of being defaulted.
                if (__viewPagerItem == null) {
                    throw IllegalArgumentException("Argument \"viewPagerItem\" of type integer does not support null values")
                }
            } else {
                __viewPagerItem = R.id.nav_marketplace_chat
            }
            return MarketplaceInboxesFragmentArgs(__viewPagerItem)
        }
    }
}
