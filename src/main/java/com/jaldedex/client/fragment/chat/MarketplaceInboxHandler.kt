/*
 * Responds to items from a marketplace inbox, with the action chosen by variant. Variant 0 treats
 * the item as a notification and refetches chats, passing the current list size. Any other variant
 * treats the item as a chat, clears the loaded messages and opens that chat's message screen.
 */
package com.jaldedex.client.fragment.chat

import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.takeIfFalsy
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat

class MarketplaceInboxHandler(
    val fragment: MarketplaceInboxFragment,
    val variant: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        fragment.apply {
            when (variant) {
                0 -> {
                    item as Notification

                    // Archived inboxes refetch only by count. Other inboxes also pass the user,
                    // selling and listing filters, with false as the first argument.
                    if (args.archived) {
                        chatViewModel.fetchChatsArchived(
                            currentCount = chatViewModel.chats.value?.size
                        )
                    } else {
                        chatViewModel.fetchChats(
                            false,
                            takeIfFalsy(userId, selling),
                            takeIfTruthy(userId, selling),
                            takeIfTruthy(args.listingId),
                            chatViewModel.chats.value?.size
                        )
                    }
                }
                else -> {
                    val chat = item as Chat
                    chatViewModel.emptyMessages()

                    val bundle = MarketplaceMessagesFragmentArgs(
                        chat.listingId!!,
                        chatId = chat.id,
                        chat = chat
                    ).toBundle()

                    // An archived inbox, or one scoped to a listing (listingId not 0), opens
                    // messages_from_inbox; the default inbox, with listingId 0, opens messages.
                    val id = if (args.archived || args.listingId != 0) {
                        R.id.messages_from_inbox
                    } else {
                        R.id.messages
                    }

                    navigate(id, bundle)
                }
            }
        }
    }

}
