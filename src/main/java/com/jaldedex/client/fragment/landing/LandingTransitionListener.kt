/*
 * Reacts to a transition on LandingFragment by acting on its recyclerView. Mode 0 hides the list
 * at once while keeping its layout space. Any other mode plays zoom_out_anim on it.
 */
package com.jaldedex.client.fragment.landing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import com.github.fennoza.android.util.fillAfter
import com.github.fennoza.android.util.loadAnimation
import com.jaldedex.client.R

class LandingTransitionListener(
    val fragment: LandingFragment,
    val mode: Int
) : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        when (mode) {
            0 -> {
                fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.INVISIBLE
            }
            else -> {
                // If the fragment has no context or the view has no recyclerView, nothing happens.
                fragment.context?.loadAnimation(R.anim.zoom_out_anim)?.fillAfter()?.let { anim ->
                    fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)?.startAnimation(anim)
                }
            }
        }
    }
}
