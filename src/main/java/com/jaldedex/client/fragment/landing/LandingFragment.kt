/*
 * Hosts the landing screen: it inflates a bound layout and plays a shared-element move transition
 * into it. onCreateView postpones the enter transition. onViewCreated registers start and end
 * listeners that hide the view and fade it back in, then releases the transition. onDestroyView
 * unregisters those listeners. Back-press handling is added in onResume and removed in onPause
 * through the attached listener, and the image adapter and snap helper are built lazily against
 * the view lifecycle.
 */
package com.jaldedex.client.fragment.landing

import androidx.transition.Transition.TransitionListener as SharedElementTransitionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearSnapHelper
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.inflateSharedElementEnterTransition
import com.github.fennoza.android.util.removeSharedElementTransitionListener
import com.github.fennoza.android.util.setSharedElementTransitionOnEnd
import com.github.fennoza.android.util.setSharedElementTransitionOnStart
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.enums.LandingImage
import com.jaldedex.client.fragment.ClientBaseFragment

class LandingFragment : ClientBaseFragment() {
    // Registered while resumed; sends the app to the background on back press
    private val backPressedCallback = { requireActivity().moveTaskToBack(true) }

    /**
     * Kept so onDestroyView can unregister them; both stay null until onViewCreated runs.
     */
    var sharedElementEndListener: SharedElementTransitionListener? = null
    var sharedElementStartListener: SharedElementTransitionListener? = null

    /**
     * Built on first access by invoking the object LandingFactory returns and casting it, with the
     * lazy bound to the view lifecycle using ON_DESTROY as its event.
     */
    val imagesAdapter: LiveListRecyclerViewAdapter<LandingImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LandingFactory(this, 1)() as LiveListRecyclerViewAdapter<LandingImage>
    }
    val imagesSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LinearSnapHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Held back until onViewCreated has attached the fade listeners, so the transition cannot
        // start before they exist.
        postponeEnterTransition()
        inflateSharedElementEnterTransition(android.R.transition.move)
        return inflateBindingLayout(R.layout.fragment_landing, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners call requireView, which throws once the view is gone, so they are removed
        // here.
        removeSharedElementTransitionListener(sharedElementStartListener)
        removeSharedElementTransitionListener(sharedElementEndListener)
    }

    override fun onPause() {
        super.onPause()
        // The same lambda instance is passed to add and remove so removal matches the earlier add;
        // listener!! throws if no listener is attached.
        listener!!.onBackPressedCallbacks.remove(backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        listener!!.onBackPressedCallbacks.add(backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the whole view while the shared element moves, then animates alpha back to 1 when
        // the move ends.
        sharedElementStartListener =
            setSharedElementTransitionOnStart { requireView().alpha = 0f }

        sharedElementEndListener =
            setSharedElementTransitionOnEnd { requireView().animate().alpha(1f) }

        startPostponedEnterTransition()
    }
}
