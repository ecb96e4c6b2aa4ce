/*
 * Runs a settings action, chosen by an integer code, as a callback that takes no arguments. Code 0
 * signs out and passes along a new callback with code 2. That callback later empties the requests
 * and navigates to the splash screen, and code 1 does the same cleanup at once.
 */
package com.jaldedex.client.fragment.profile

import com.jaldedex.client.R

class SettingsFragmentCallback(private val fragment: SettingsFragment, private val action: Int)
    : (() -> Unit) {
    override fun invoke() {
        when(action) {
            1 -> {
                fragment.requestViewModel.emptyRequests()
                fragment.navigate(R.id.action_global_splashFragment)
            }
            0 -> {
                // Signs out, then clears requests and navigates away once done
                fragment.mainViewModel.signOut(SettingsFragmentCallback(fragment, 2))
            }
            else -> {
                // Every code other than 0 or 1, including the 2 sent after sign-out, runs the same
                // cleanup as code 1.
                fragment.requestViewModel.emptyRequests()
                fragment.navigate(R.id.action_global_splashFragment)
            }
        }
    }
}
