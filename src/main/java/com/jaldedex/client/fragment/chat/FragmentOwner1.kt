/*
 * Returns the captured fragment itself on every invoke, as a no-argument producer.
 */
package com.jaldedex.client.fragment.chat

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwner1(@JvmField val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
