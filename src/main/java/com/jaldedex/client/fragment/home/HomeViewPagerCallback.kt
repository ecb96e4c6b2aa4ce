/*
 * Routes one callback from the home pager fragment to one of three effects, fixed by the action
 * given at construction. Each call reads the fragment's state, so one fragment can own several
 * instances with different actions.
 */
package com.jaldedex.client.fragment.home

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.common.retrofit.model.Banner

// action 0 opens a banner's link, 1 hides the toolbar start image, anything else shows it
class HomeViewPagerCallback(
    val fragment: HomeViewPagerFragment,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                (p1 as Banner).redirectUrl(fragment.r)?.let {
                    // Logs a Share event with the URL as item_id before the link is opened.
                    Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.Share.string) {
                        param("item_id", it)
                    }

                    fragment.requestUriBrowser(it)
                }
                Unit
            }
            1 -> {
                fragment.toolbarViewModel.imageStartVisible.value = false
                Unit
            }
            else -> {
                fragment.toolbarViewModel.imageStartVisible.value = true
                Unit
            }
        }
    }
}
