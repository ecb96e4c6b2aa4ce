/*
 * Returns the hosting activity's ViewModelStore, so view models fetched through it live in the
 * activity's scope, not the fragment's.
 */
package com.jaldedex.client.fragment.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStore1(@JvmField val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
