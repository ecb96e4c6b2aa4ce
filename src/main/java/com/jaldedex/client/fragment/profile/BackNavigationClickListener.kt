/*
 * Maps caseIndex to a tap action on one of several profile screens, casting the shared
 * BaseFragment to the screen that the index belongs to, so a mismatched pair throws
 * ClassCastException. Most indexes only call navigateUp. Index 4 validates and submits a referral
 * code, and its success callback is ProfileDialogFunction case 6.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

// Click handlers of the profile screens, selected by caseIndex.
class BackNavigationClickListener(
    private val fragment: BaseFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> (fragment as BalanceLogsFragment).navigateUp()
            1 -> (fragment as LanguageFragment).navigateUp()
            2 -> (fragment as OrderSettingsFragment).navigateUp()
            3 -> (fragment as ProfilesViewPagerFragment).navigateUp()
            4 -> (fragment as ReferralCodeFragment).run {
                // Clearing first means a message left by an earlier tap stays gone unless the
                // check below sets it again.
                inputError.set(null)
                if (requireView().findViewById<TextInputEditText>(R.id.editText_referral_code).text.toString()
                        .trim()
                        .takeIfTruthy()
                        .isNullOrBlank()
                ) {
                    inputError.set(s(2132084074))
                    requireView().findViewById<TextInputEditText>(R.id.editText_referral_code)
                        .requestFocus()
                } else {
                    this.view?.clearFocusHideSoftInput()
                    // The field is read a second time here, and the !! relies on the check above
                    // having found a non-blank value; for the input "  AB12 ", the trimmed "AB12"
                    // is sent.
                    mainViewModel.updateMeReferralCode(
                        requireView().findViewById<TextInputEditText>(R.id.editText_referral_code).text.toString()
                            .trim()
                            .takeIfTruthy()!!,
                        ProfileDialogFunction(this, 6)
                    )
                }
            }
            5 -> (fragment as SavedCasesFragment).navigateUp()
            else -> (fragment as TransactionHistoryFragment).navigateUp()
        }
    }
}
