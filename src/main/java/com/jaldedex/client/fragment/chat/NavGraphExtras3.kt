/*
 * Supplies CreationExtras for a view model held by a navigation back stack entry. A non-null
 * result from the optional producer wins; otherwise the entry's default extras are used.
 */
package com.jaldedex.client.fragment.chat

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class NavGraphExtras3(@JvmField val extrasProducer: (() -> CreationExtras?)?, @JvmField val backStackEntry: Lazy<NavBackStackEntry>) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading value resolves the lazy back stack entry if that has not happened yet.
        return backStackEntry.value.defaultViewModelCreationExtras
    }
}
