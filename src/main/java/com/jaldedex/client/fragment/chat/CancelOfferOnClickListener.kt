/*
 * On click, asks the chat view model to create an offer-cancel message, passing
 * CancelOfferCallback.
 */
package com.jaldedex.client.fragment.chat

import android.view.View

class CancelOfferOnClickListener(
    private val fragment: MarketplaceMessagesFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.chatViewModel.createChatMessageOfferCancel(
            CancelOfferCallback(fragment)
        )
    }
}
