/*
 * Maps caseIndex to one tap action: 0 and 1 each pass a navigation action id and a
 * WebViewFragmentArgs bundle, built from a string resource, to the fragment's n, and any other
 * index, negatives included, calls navigateUp.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs

// Click handlers of the about settings screen, selected by caseIndex.
class AboutSettingsClickListener(
    private val fragment: AboutSettingsFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> fragment.n(
                R.id.action_aboutSettingsFragment_to_aboutUsWeb,
                WebViewFragmentArgs(fragment.s(2132084375)).toBundle()
            )
            1 -> fragment.n(
                R.id.action_aboutSettingsFragment_to_howItWorksWeb,
                WebViewFragmentArgs(fragment.s(2132084398)).toBundle()
            )
            else -> fragment.navigateUp()
        }
    }
}
