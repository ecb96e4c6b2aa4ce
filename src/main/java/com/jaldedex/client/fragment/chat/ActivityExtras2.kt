/*
 * Supplies CreationExtras for a view model. It returns the optional producer's extras when that
 * producer exists and yields non-null, and otherwise falls back to the hosting activity's default
 * extras.
 */
package com.jaldedex.client.fragment.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtras2(@JvmField val extrasProducer: (() -> CreationExtras?)?, @JvmField val fragment: Fragment) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
