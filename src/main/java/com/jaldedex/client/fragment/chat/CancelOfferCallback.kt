/*
 * Completion callback for cancelling: refetches listing and chat, dismisses the offer bottom
 * sheet, then calls p on the fragment.
 */
package com.jaldedex.client.fragment.chat

class CancelOfferCallback(
    private val fragment: MarketplaceMessagesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.marketplaceViewModel.fetchListing()
        fragment.chatViewModel.fetchChat()
        fragment.offerBottomSheet.dismiss()
        fragment.p()
    }
}
