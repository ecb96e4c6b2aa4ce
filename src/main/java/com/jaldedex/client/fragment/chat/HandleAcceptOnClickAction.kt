/*
 * After an accepted offer, refetches the listing and the chat, closes the offer sheet and scrolls
 * to the newest message.
 */
package com.jaldedex.client.fragment.chat

internal class HandleAcceptOnClickAction(private val fragment: MarketplaceMessagesFragment) : () -> Unit {
    override fun invoke() {
        job()
    }

    private fun job() {
        fragment.run {
            marketplaceViewModel.fetchListing()
            chatViewModel.fetchChat()

            offerBottomSheet.dismiss()

            scrollToLatest()
        }
    }
}
