/*
 * Produces one piece of InboxFragment's wiring per kind: the chat list adapter (0), the
 * refresh-done callback (1), a chats LiveData fed through ChatsReselector (2), a refresh listener
 * (3) or a load-more listener (any other kind). The result is typed Any, so callers must cast it.
 */
package com.jaldedex.client.fragment.chat

import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.util.getFragmentStringRes
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.common.retrofit.model.Chat

// Builds one of the InboxFragment's parts, picked by kind.
class InboxFactory(
    val fragment: InboxFragment,
    val kind: Int,
) : (() -> Any) {
    override fun invoke(): Any = when (kind) {
        // Item clicks go to ChatEventHandler kind 0, which navigates to the filter sheet when the
        // clicked chat's id is 0.
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner,
            2131624207,
            fragment.chats,
            ChatsAdapterInitializer.INSTANCE,
            LiveListRecyclerViewAdapter.OnItemClickListener(ChatEventHandler(fragment, 0)),
        )

        1 -> {
            fragment.chatsOnRefresh.set(false)
            Unit
        }

        2 -> {
            val chat = Chat(getFragmentStringRes(fragment, 2132083618))
            val chats = fragment.chatViewModel.chats
            val mediator = MediatorLiveData<List<Chat>?>()
            val reselect = ChatsReselector(mediator, null, null, chat)
            // Apply the current value at once, then follow later changes.
            chats.value?.let { reselect(it) }
            mediator.addSource(chats) { reselect(it) }
            mediator
        }

        3 -> ChatRefreshListener(fragment, 0)

        else -> ChatLoadMoreListener(fragment, 0)
    }
}
