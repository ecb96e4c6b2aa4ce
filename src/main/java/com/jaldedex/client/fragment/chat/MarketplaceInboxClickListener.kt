/*
 * Handles inbox clicks by variant: 0 navigates up, and any other value opens the parked inbox with
 * archived set to true.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import com.jaldedex.client.R

class MarketplaceInboxClickListener(
    val fragment: MarketplaceInboxesFragment,
    val variant: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (variant) {
            0 -> fragment.navigateUp()
            else -> {
                val args = MarketplaceInboxFragmentArgs(archived = true).toBundle()
                fragment.navigate(R.id.parked_inbox, args)
            }
        }
    }

}
