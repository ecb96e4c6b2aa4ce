/*
 * Returns the hosting activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package com.jaldedex.client.fragment.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactory3(@JvmField val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
