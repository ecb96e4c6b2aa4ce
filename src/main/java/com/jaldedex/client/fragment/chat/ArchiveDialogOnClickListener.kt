/*
 * On click, builds a simple dialog for the fragment configured by ArchiveDialogInitializer and
 * shows it at once.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment

class ArchiveDialogOnClickListener(
    private val fragment: MarketplaceMessagesFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        simpleDialogFragment(
            fragment,
            ArchiveDialogInitializer(fragment)
        ).show()
    }
}
