/*
 * Finds the back stack entry for navGraphId through the fragment's NavController.
 * getBackStackEntry throws IllegalArgumentException when that destination is not on the back
 * stack.
 */
package com.jaldedex.client.fragment.chat

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class NavGraphEntry5(@JvmField val fragment: Fragment, @JvmField val navGraphId: Int) : Lambda<NavBackStackEntry>(0), () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
