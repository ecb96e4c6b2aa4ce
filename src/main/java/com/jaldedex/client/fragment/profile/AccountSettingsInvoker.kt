/*
 * Chains two callbacks: index 0 runs after account deletion and asks mainViewModel to sign out,
 * passing index 1 as its callback; index 1 empties the request view model and passes the global
 * splash action to n.
 */
package com.jaldedex.client.fragment.profile

import com.github.fennoza.android.util.n
import com.jaldedex.client.R

// Account deletion follow-ups: sign out, then return to the splash screen.
class AccountSettingsInvoker(
    private val fragment: AccountSettingsFragment,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> fragment.mainViewModel.signOut(
                AccountSettingsInvoker(fragment, 1)
            )
            else -> {
                fragment.requestViewModel.emptyRequests()
                fragment.n(R.id.action_global_splashFragment)
            }
        }
    }
}
