/*
 * Returns the ViewModelStore of the lazily held back stack entry, so view models obtained through
 * it are kept in that entry's store.
 */
package com.jaldedex.client.fragment.chat

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class NavGraphStore2(@JvmField val backStackEntry: Lazy<NavBackStackEntry>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
