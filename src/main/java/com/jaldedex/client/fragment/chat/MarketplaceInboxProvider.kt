/*
 * Builds per-variant objects for a marketplace inbox fragment. Variant 0 creates the chat list
 * adapter, and variant 1 clears the refresh flag. Variant 2 creates a standalone LiveData, and
 * variants 3 and up create refresh or load-more listeners.
 */
package com.jaldedex.client.fragment.chat

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.BR
import com.jaldedex.client.R

class MarketplaceInboxProvider(
    val fragment: MarketplaceInboxFragment,
    val variant: Int
) : () -> Any {

    override fun invoke(): Any = when (variant) {
        0 -> fragment.run {
            // Item clicks go to MarketplaceInboxHandler variant 1, which opens the clicked chat's
            // messages.
            LiveListRecyclerViewAdapter(
                viewLifecycleOwner,
                R.layout.chat,
                chatViewModel.chats,
                MarketplaceInboxChatsAdapterItemCallback.instance,
                LiveListRecyclerViewAdapter.OnItemClickListener(MarketplaceInboxHandler(fragment, 1)),
                variables = mapOf(BR.selling to selling)
            )
        }
        1 -> {
            // The Unit result only satisfies the Any return type; the effect is clearing the flag.
            fragment.chatsOnRefreshFlag.value = false
            Unit
        }
        2 -> fragment.run {
            val me = mainViewModel.me
            // onMe runs once on the current user, if one is loaded, before the source is added,
            // and the explicit value below is set after that call.
            val standalone = MediatorLiveData<Boolean>()
            val onMe = MarketplaceInboxStandaloneReselect(standalone, null, null, this)
            me.value?.let { onMe(it) }
            standalone.addSource(me, Observer { onMe(it) })
            // The value is true for an archived or listing-scoped inbox; for example, archived
            // false with listingId 0 gives false.
            standalone.setValueUnlessEqual(args.archived || args.listingId != 0)
            standalone
        }
        3 -> InboxRefreshListener(fragment, 1)
        else -> InboxLoadMoreListener(fragment, 1)
    }

}
