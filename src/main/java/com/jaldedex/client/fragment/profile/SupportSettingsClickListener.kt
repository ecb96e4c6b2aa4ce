/*
 * Handles the support-settings buttons, choosing what to do from the id given at construction. Id
 * 0 navigates up. Id 1 opens the FAQ web view with a titled argument bundle. Any other id opens a
 * support request form.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.getTestLabSetting
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs
import zendesk.support.request.RequestActivity

class SupportSettingsClickListener(
  private val supportSettingsFragment: SupportSettingsFragment,
  private val id: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (id) {
        0 -> supportSettingsFragment.navigateUp()
        1 -> {
            val title = supportSettingsFragment.s(2132084393)
            val webViewFragmentArgs = WebViewFragmentArgs(title)
            supportSettingsFragment.navigate(R.id.action_supportSettingsFragment_to_faqFragment, webViewFragmentArgs.toBundle())
        }
        else -> if (!getTestLabSetting(supportSettingsFragment.activity?.contentResolver)) {
            // With no current user, both %s slots print null, so the subject ends with " From null
            // (#null)".
            RequestActivity.builder().withRequestSubject(supportSettingsFragment.s(2132083331) + String.format(
                    " From %s (#%s)", supportSettingsFragment.mainViewModel.me.value?.name, supportSettingsFragment.mainViewModel.me.value?.username)).withTags("android", "general").show(supportSettingsFragment.requireActivity())
        }
    }
  }
}
