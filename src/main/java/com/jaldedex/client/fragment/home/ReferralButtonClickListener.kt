/*
 * Opens a support request whose subject names the current user, tagged "android" and "referral".
 */
package com.jaldedex.client.fragment.home

import android.view.View
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import zendesk.support.request.RequestActivity

/** The referral page's contact-support button: opens a support request, as the support settings do. */
class ReferralButtonClickListener(
    private val fragment: ReferralFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only kind 1 does anything, and only when getTestLabSetting returns false; any other kind
        // ignores the click.
        if (kind == 1 && !getTestLabSetting(fragment.activity?.contentResolver)) {
            // If the user is not loaded yet, String.format prints "null" for both the name and the
            // username.
            RequestActivity.builder().withRequestSubject(fragment.s(R.string.please_contact_support_to_complete_referral) + String.format(
                " From %s (#%s)", fragment.mainViewModel.me.value?.name, fragment.mainViewModel.me.value?.username)).withTags("android", "referral").show(fragment.requireActivity())
        }
    }
}
