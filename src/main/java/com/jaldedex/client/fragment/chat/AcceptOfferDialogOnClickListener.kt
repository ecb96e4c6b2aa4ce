/*
 * On click, builds a simple dialog for the fragment configured by AcceptOfferDialogInitializer and
 * shows it, with a new initializer each click.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment

class AcceptOfferDialogOnClickListener(
    private val fragment: MarketplaceMessagesFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        simpleDialogFragment(
            fragment,
            AcceptOfferDialogInitializer(fragment)
        ).show()
    }
}
