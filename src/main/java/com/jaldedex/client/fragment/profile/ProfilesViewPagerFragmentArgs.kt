/*
 * Holds the two navigation arguments for the profiles view pager screen and converts them to and
 * from a Bundle or a SavedStateHandle. Writing and reading use the same two keys, "viewPagerItem"
 * and "marketplace", so these strings must stay in step across all four methods. A missing key
 * falls back to the constructor's own defaults, 2131492969 and false, so an object written by one
 * of the two write methods and read back by the matching read method gives back an equal object.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfilesViewPagerFragmentArgs(
    val viewPagerItem: Int = 2131492969,
    val marketplace: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putBoolean("marketplace", this.marketplace)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("viewPagerItem", this.viewPagerItem)
        result.set("marketplace", this.marketplace)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilesViewPagerFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(ProfilesViewPagerFragmentArgs::class.java.classLoader)
            val _viewPagerItem : Int
            // The key is checked explicitly because getInt returns 0 for a missing key. Without
            // this check, an absent argument would become 0 instead of the default 2131492969.
            if (bundle.containsKey("viewPagerItem")) {
                _viewPagerItem = bundle.getInt("viewPagerItem")
            } else {
                _viewPagerItem = 2131492969
            }
            val _marketplace : Boolean
            // The same check applies here, although getBoolean's own fallback of false happens to
            // match this default.
            if (bundle.containsKey("marketplace")) {
                _marketplace = bundle.getBoolean("marketplace")
            } else {
                _marketplace = false
            }
            return ProfilesViewPagerFragmentArgs(
                viewPagerItem = _viewPagerItem,
                marketplace = _marketplace
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfilesViewPagerFragmentArgs {
            val _viewPagerItem : Int?
            if (savedStateHandle.contains("viewPagerItem")) {
                // A SavedStateHandle can hold an explicit null under a key. In that case the key
                // is present but its value is null, and this is rejected below instead of using
                // the default.
                _viewPagerItem = savedStateHandle["viewPagerItem"]
                if (_viewPagerItem == null) {
                    throw
                            IllegalArgumentException("Argument \"viewPagerItem\" of type integer does not support null values")
                }
            } else {
                _viewPagerItem = 2131492969
            }
            val _marketplace : Boolean?
            if (savedStateHandle.contains("marketplace")) {
                _marketplace = savedStateHandle["marketplace"]
                // A null stored under "marketplace" throws, just as for "viewPagerItem". Only a
                // missing key yields false.
                if (_marketplace == null) {
                    throw
                            IllegalArgumentException("Argument \"marketplace\" of type boolean does not support null values")
                }
            } else {
                _marketplace = false
            }
            return ProfilesViewPagerFragmentArgs(
                viewPagerItem = _viewPagerItem,
                marketplace = _marketplace
            )
        }
    }
}
