/*
 * Supplies the fragment's arguments Bundle. If none were set, it throws IllegalStateException
 * naming the fragment, so callers never receive null.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArguments(@JvmField val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {

    override fun invoke(): Bundle {
        val bundle = fragment.arguments
        if (bundle != null) {
            return bundle
        }
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
