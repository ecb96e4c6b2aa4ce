/*
 * On click, asks the chat view model to set the chat archived (true), passing ArchiveChatCallback.
 */
package com.jaldedex.client.fragment.chat

import android.view.View

class ArchiveChatOnClickListener(
    private val fragment: MarketplaceMessagesFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.chatViewModel.toggleChatArchive(
            true,
            ArchiveChatCallback(fragment)
        )
    }
}
