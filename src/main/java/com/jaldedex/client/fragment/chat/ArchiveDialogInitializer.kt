/*
 * Fills a simple dialog's wrapper with the archive confirmation: an image, one text line and two
 * button labels. No second text is set, and only the first button gets a listener, which archives
 * through ArchiveChatOnClickListener.
 */
package com.jaldedex.client.fragment.chat

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R

class ArchiveDialogInitializer(
    private val fragment: MarketplaceMessagesFragment
) : (SimpleDialogFragment.Wrapper) -> Unit {
    override fun invoke(wrapper: SimpleDialogFragment.Wrapper): Unit = wrapper.run {
        imageDrawable = getDrawable(fragment, R.drawable.userblocked)
        text1 = s(fragment, R.string.archiveNotLooseChat)
        button1Text = s(fragment, R.string.archiveChat)
        button2Text = s(fragment, R.string.cancel)
        button1OnClickListener = ArchiveChatOnClickListener(fragment)
    }
}
