/*
 * Holds the navigation argument for the profile pager: the index of the page to open, where -1
 * means none is requested. fromBundle reads the "viewPagerItem" key and falls back to -1 when the
 * key is absent.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle

import androidx.navigation.NavArgs

data class ProfileViewPagerFragmentArgs(
	val viewPagerItem: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileViewPagerFragmentArgs {
            bundle.classLoader = ProfileViewPagerFragmentArgs::class.java.classLoader
            val __viewPagerItem : Int
            if (bundle.containsKey("viewPagerItem")) {
                __viewPagerItem = bundle.getInt("viewPagerItem")
            } else {
                __viewPagerItem = -1
            }
            return ProfileViewPagerFragmentArgs(__viewPagerItem)
        }
    }
}
