/*
 * Click handler shared by two fragments and chosen by toggler: 0 opens the check website from
 * ChecksFragment, and any other value navigates up from PortalViewPagerFragment.
 */
package com.jaldedex.client.fragment.check

import android.view.View
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment

class FragmentClickListener(
    private val fragment: ClientBaseFragment,
    private val toggler: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The cast throws ClassCastException if toggler does not match the fragment's actual type.
        when(toggler) {
            0 -> {
                (fragment as ChecksFragment).let { it.requestUriBrowser(it.s(R.string.check_website)) }
            } else -> {
                (fragment as PortalViewPagerFragment).navigateUp()
            }
        }
    }

}
