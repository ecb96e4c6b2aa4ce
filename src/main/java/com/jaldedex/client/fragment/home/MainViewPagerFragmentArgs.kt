/*
 * Holds the four integer navigation arguments of the main pager fragment and rebuilds them from a
 * Bundle, using -1 for a missing item index and 0 for a missing brand id.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainViewPagerFragmentArgs(
    val viewPagerItem: Int = -1,
    val homeViewPagerItem: Int = -1,
    val socialViewPagerItem: Int = -1,
    val brandId: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainViewPagerFragmentArgs {
            bundle.setClassLoader(MainViewPagerFragmentArgs::class.java.classLoader)
            // containsKey is checked because getInt returns 0 for a missing key, which would hide
            // the -1 default. A bundle holding only brandId 5 gives (-1, -1, -1, 5).
            return MainViewPagerFragmentArgs(
                if (bundle.containsKey("viewPagerItem")) {
                    bundle.getInt("viewPagerItem")
                } else {
                    -1
                },
                if (bundle.containsKey("homeViewPagerItem")) {
                    bundle.getInt("homeViewPagerItem")
                } else {
                    -1
                },
                if (bundle.containsKey("socialViewPagerItem")) {
                    bundle.getInt("socialViewPagerItem")
                } else {
                    -1
                },
                if (bundle.containsKey("brandId")) {
                    bundle.getInt("brandId")
                } else {
                    0
                }
            )
        }
    }
}
