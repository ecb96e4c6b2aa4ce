/*
 * Handles taps on the settings screen, and kind picks the action. These include confirmation
 * dialogs, sign-out and account deletion through the main view model, opening pages, starting a
 * support request, navigating to the user's own marketplace profile, and sharing text through a
 * chooser. The fallback kind changes the Stripe payment method when a session exists.
 * SettingsDialogConfigurator and SettingsFragmentCallback are each given their own kind number.
 */
package com.jaldedex.client.fragment.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs
import com.jaldedex.client.fragment.marketplace.ProfileViewPagerFragmentArgs
import com.jaldedex.common.retrofit.model.Me

import zendesk.support.request.RequestActivity

class SettingsClickListener(
    private val fragment: SettingsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0->{
                // Kinds 0 and 5 only open a dialog, configured with kinds 1 and 0 respectively.
                fragment.simpleDialogFragment(SettingsDialogConfigurator(fragment, 1)).show()
            }
            1->{
                // Sign-out and account deletion pass different callback kinds (1 and 0), so each
                // completion is handled separately.
                fragment.mainViewModel.signOut(SettingsFragmentCallback(fragment, 1))
            }
            2->{
                fragment.mainViewModel.deleteAccount(SettingsFragmentCallback(fragment, 0))
            }
            3->{
                fragment.requestUriBrowser(fragment.s(2132084392))
            }
            4->{
                val activity = fragment.activity
                // Support requests are skipped on test lab devices.
                if (!getTestLabSetting(activity?.contentResolver)) {
                    val builder = RequestActivity.builder()
                    val subject = fragment.s(2132083331)
                    // If me is unset, both casts yield null and the subject reads "null" for the
                    // name and username.
                    val me = fragment.mainViewModel.me.value as Me?
                    val me2 = fragment.mainViewModel.me.value as Me?

                    builder.withRequestSubject(subject + " From %s (#%s)".format(me?.name, me2?.username))
                        .withTags("android", "general")
                        .show(fragment.requireActivity())
                }
            }
            5->{
                fragment.simpleDialogFragment(SettingsDialogConfigurator(fragment, 0)).show()
            }
            6-> {
                val parseInt = fragment.mainViewModel.userId.toInt()
                // The user's own id, converted to Int, is the profile id for the marketplace
                // profile screen.
                fragment.n(R.id.action_settings_fragment_to_marketplace_profile_fragment, ProfileViewPagerFragmentArgs(parseInt).toBundle())
            }
            7->{
                val destination = fragment.s(2132084393)
                fragment.n(R.id.action_settings_fragment_to_faq_fragment, WebViewFragmentArgs(destination).toBundle())
            }
            8-> {
                // An empty string and another string resource are formatted into the share text.
                val shareText = fragment.f(2132083766, "", fragment.s(2132084397))

                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.SUBJECT", fragment.s(2132084483))
                intent.putExtra("android.intent.extra.TEXT", shareText)
                // Wrapping the send intent in a chooser lets the user pick the target app on every
                // share.
                val chooser = Intent.createChooser(intent.addFlags(524288), fragment.s(2132083118))
                fragment.startActivity(chooser)
            }
            else -> {
                // Without a payment session this kind does nothing. With one, the change is
                // started first and the toast follows.
                if (fragment.stripePaymentSession.value != null) {
                    fragment.changeStripePaymentMethod()
                    var toast: Toast? = null
                    val activity = fragment.activity
                    if (activity != null) {
                        toast = Toast.makeText(activity, 2132084283, 1)
                        toast.show()
                    }
                    // Each null check skips the centering step when the activity, the toast's view
                    // or its message view is absent.
                    if (toast != null) {
                        val toastView = toast.view
                        if (toastView != null) {
                            val message = toastView.findViewById<TextView>(android.R.id.message) as TextView?
                            if (message != null) {
                                message.setGravity(17)
                            }
                        }
                    }
                }
            }
        }
    }
}
