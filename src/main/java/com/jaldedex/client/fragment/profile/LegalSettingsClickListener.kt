/*
 * Opens the legal web pages: action 1 goes to the privacy policy and 0 to the terms of use, each
 * by passing the navigation action id with a WebViewFragmentArgs bundle built from the matching
 * URL string resource. Any other action navigates up.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import com.github.fennoza.android.util.*
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs

class LegalSettingsClickListener(
    private val fragment: LegalSettingsFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (action) {
            1 -> fragment.apply {
                n(
                    R.id.action_legalSettingsFragment_to_privacyPolicyWeb,
                    WebViewFragmentArgs(s(R.string.url_privacy)).toBundle(),
                )
            }
            0 -> fragment.apply {
                n(
                    R.id.action_legalSettingsFragment_to_termsOfUseWeb,
                    WebViewFragmentArgs(s(R.string.url_terms)).toBundle(),
                )
            }
            else -> fragment.navigateUp()
        }
    }
}
