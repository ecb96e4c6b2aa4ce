/*
 * Returns the default ViewModelProvider.Factory of the lazily held back stack entry, resolving
 * that entry on the first invoke.
 */
package com.jaldedex.client.fragment.chat

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class NavGraphFactory8(@JvmField val backStackEntry: Lazy<NavBackStackEntry>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
