/*
 * Produces one of two values for LandingFragment, chosen by mode. With 0 it finishes the hosting
 * activity and returns true. With any other value it returns a LiveListRecyclerViewAdapter tied to
 * the view lifecycle and holding a fixed list of three LandingImage entries.
 */
package com.jaldedex.client.fragment.landing

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.enums.LandingImage

class LandingFactory(
    val fragment: LandingFragment,
    val mode: Int
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            fragment.requireActivity().finish()
            true
        }
        else -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.item_landing_image, androidx.lifecycle.MutableLiveData(listOf(LandingImage.RealOrReplica,
            LandingImage.AnywhereAnytime,
            LandingImage.ReliableResults)))
    }
}
