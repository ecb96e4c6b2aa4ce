/*
 * Handles wallet screen clicks: action 0 navigates up, and any other value opens the web view
 * screen with the withdrawals link passed as its url argument.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import com.github.fennoza.android.util.*
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs

class WalletClickListener(
    private val fragment: WalletFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.navigateUp()
            else -> {
                val args = WebViewFragmentArgs(
                    url = fragment.s(R.string.link_withdraws)
                ).toBundle()
                fragment.n(R.id.action_walletFragment_to_webViewFragment, args)
            }
        }
    }
}
