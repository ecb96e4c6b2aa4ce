/*
 * Completion callback for archiving that navigates the fragment up when invoked.
 */
package com.jaldedex.client.fragment.chat

class ArchiveChatCallback(
    private val fragment: MarketplaceMessagesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
