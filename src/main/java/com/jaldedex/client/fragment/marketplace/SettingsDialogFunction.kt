/*
 * Callbacks used by the settings screen. One opens the seller application page once a token
 * arrives. The other fills the dialog that asks the user to verify their email first, and its
 * continue button leads to the verification screen.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R

object SettingsDialogFunction {

    class Confirmation(private val fragment: SettingsFragment) : (Any?) -> Unit {

        override fun invoke(token: Any?) {
            // The token must be a String. Any other value, including null, fails the cast with an
            // exception.
            fragment.requestUriBrowser(
                fragment.f(R.string.seller_application_url, token as String)
            )
        }
    }

    class SellerApplication(private val fragment: SettingsFragment) : (Any?) -> Unit {

        override fun invoke(wrapper: Any?) {
            (wrapper as SimpleDialogFragment.Wrapper).apply {
                imageDrawable = fragment.getDrawable(R.drawable.ic_warning_river_64dp)
                text1 = fragment.s(R.string.seller_application_email_verification)
                button1Text = fragment.s(R.string.continue_)
                button2Text = fragment.s(R.string.cancel)
                // Only the continue button gets a listener here. Cancel is left to the dialog's
                // own default.
                button1OnClickListener = SettingsClickListener.RequestVerification(fragment)
            }
        }
    }
}
