/*
 * Refreshes the chat as a chain of steps selected by kind: kind 0 fetches the chat, kind 1 fetches
 * its messages and updates the offer amount, and kind 2 scrolls to the newest message. Each fetch
 * gets the next step as its callback.
 */
package com.jaldedex.client.fragment.chat

import kotlin.jvm.functions.Function0

class ChatRefreshAction(
    val fragment: MarketplaceMessagesFragment,
    val messageId: Int?,
    val kind: Int,
) : Function0<Unit> {

    /**
     * The swapped parameter order builds the final scroll step, kind 2.
     */
    constructor(
        messageId: Int?,
        fragment: MarketplaceMessagesFragment,
    ) : this(fragment, messageId, 2)

    override fun invoke() {
        when (kind) {
            0 -> fragment.chatViewModel.fetchChat(loading = false, callback = ChatRefreshAction(fragment, messageId, 1))
            1 -> {
                fragment.chatViewModel.fetchChatMessages(false, callback = ChatRefreshAction(messageId, fragment))
                fragment.updateOfferAmount()
            }
            else -> {
                // Scroll only when the latest message differs from the remembered one
                val message = fragment.messagesLazy.value.value?.lastOrNull()
                // Example: with a remembered id of 41 and a latest id of 42, it scrolls. Equal ids
                // don't scroll, and neither does a null id with an empty list.
                if (message?.id != messageId)
                {
                    fragment.scrollToLatest()
                }
            }
        }
    }
}
