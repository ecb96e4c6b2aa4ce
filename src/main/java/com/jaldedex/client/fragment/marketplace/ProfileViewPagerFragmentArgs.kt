/*
 * Holds the navigation arguments for the profile pager: a user id, an optional username and a
 * pager item id. They are converted to and from a Bundle or a SavedStateHandle under the keys
 * "userId", "username" and "viewPagerItem". When a key is absent, the readers fall back to the
 * same defaults as the constructor.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileViewPagerFragmentArgs(
    val userId: Int = 0,
    val username: String? = null,
    // default is an integer resource id
    val viewPagerItem: Int = 2131492969,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileViewPagerFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ProfileViewPagerFragmentArgs::class.java.classLoader
            return ProfileViewPagerFragmentArgs(
                userId = if (bundle.containsKey("userId")) bundle.getInt("userId") else 0,
                username = if (bundle.containsKey("username")) bundle.getString("username") else null,
                viewPagerItem = if (bundle.containsKey("viewPagerItem")) bundle.getInt("viewPagerItem") else 2131492969,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileViewPagerFragmentArgs {
            return ProfileViewPagerFragmentArgs(
                userId = if (savedStateHandle.contains("userId")) savedStateHandle["userId"] ?: throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values") else 0,
                username = if (savedStateHandle.contains("username")) savedStateHandle["username"] else null,
                viewPagerItem = if (savedStateHandle.contains("viewPagerItem")) savedStateHandle["viewPagerItem"] ?: throw IllegalArgumentException("Argument \"viewPagerItem\" of type integer does not support null values") else 2131492969,
            )
        }
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("userId", userId)
            // A null username is still written under its key, so fromBundle reads back null.
            putString("username", username)
            putInt("viewPagerItem", viewPagerItem)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Writes all three keys even when they hold defaults, so fromSavedStateHandle finds every
        // key present.
        return SavedStateHandle().apply {
            set("userId", userId)
            set("username", username)
            set("viewPagerItem", viewPagerItem)
        }
    }
}
