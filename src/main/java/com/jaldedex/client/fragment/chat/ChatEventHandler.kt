package com.jaldedex.client.fragment.chat

import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.common.retrofit.model.Chat

// kind 0 handles a chat click in InboxFragment, other kinds a notification in RequestMessagesFragment.
class ChatEventHandler(val fragment: ClientBaseFragment, val kind: Int) : ((Any?) -> Any) {
    override fun invoke(e: Any?): Any = when (kind) {
        0 -> {
            val chat = e as Chat
            // Only a chat with id 0 opens the filter sheet; clicks on other chats do nothing here.
            if (chat.id == 0) {
                (fragment as InboxFragment).navigate(R.id.action_inboxFragment_to_inboxFilterSheet)
            }
            Unit
        }
        else -> {
            val requestMessagesFragment = fragment as RequestMessagesFragment
            // With no request loaded there is nothing to fetch, so the event is ignored.
            if (requestMessagesFragment.requestViewModel.request.value != null) {
                // Null when the message list is unset or empty; it is handed to the callback with
                // the fragment.
                val lastMessageId = requestMessagesFragment.messages.value?.lastOrNull()?.id
                requestMessagesFragment.chatViewModel.fetchRequestMessages(
                    requestMessagesFragment.requestViewModel.request.value!!.id,
                    callback = {
                        // Scrolls only when a newer message than the last one shown has arrived.
                        if (lastMessageId != requestMessagesFragment.messages.value?.lastOrNull()?.id) requestMessagesFragment.scrollToLatest()
                    },
                )
            }
            Unit
        }
    }

}
