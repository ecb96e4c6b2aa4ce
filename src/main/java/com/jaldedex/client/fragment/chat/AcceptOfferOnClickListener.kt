/*
 * On click, asks the chat view model to create an offer-accept message, passing
 * AcceptOfferCallback for completion.
 */
package com.jaldedex.client.fragment.chat

import android.view.View

class AcceptOfferOnClickListener(
    private val fragment: MarketplaceMessagesFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.chatViewModel.createChatMessageOfferAccept(
            AcceptOfferCallback(fragment)
        )
    }
}
