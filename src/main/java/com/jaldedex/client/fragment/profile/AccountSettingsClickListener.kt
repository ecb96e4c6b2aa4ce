/*
 * Maps caseIndex to one tap action. Index 0 opens a confirmation dialog set up by
 * ProfileDialogFunction case 0, and that dialog's first button is this class with index 3, so
 * account deletion starts only from the dialog.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs

// Click handlers of the account settings screen, selected by caseIndex.
class AccountSettingsClickListener(
    private val fragment: AccountSettingsFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> fragment.simpleDialogFragment(ProfileDialogFunction(fragment, 0)).show()
            1 -> fragment.n(
                R.id.action_accountSettingsFragment_to_privacyPolicyWeb,
                WebViewFragmentArgs(fragment.s(2132084419)).toBundle()
            )
            // Any index above 2 falls to the else branch and deletes the account, with
            // AccountSettingsInvoker case 0 as the follow-up callback.
            2 -> fragment.navigateUp()
            else -> fragment.mainViewModel.deleteAccount(
                AccountSettingsInvoker(fragment, 0)
            )
        }
    }
}
