/*
 * Reloads chats from scratch for InboxFragment when kind is 0, or for MarketplaceInboxFragment for
 * any other kind. Each branch casts the fragment, raises its refresh flag, empties the view
 * model's chats and only then starts the first fetch, with a callback belonging to the same
 * fragment.
 */
package com.jaldedex.client.fragment.chat

import com.github.fennoza.android.util.takeIfFalsy
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.fragment.ClientBaseFragment
import refresh.OnRefreshListener

// kind 0 refreshes InboxFragment, other kinds MarketplaceInboxFragment.
class ChatRefreshListener(val fragment: ClientBaseFragment, val kind: Int) : OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val inboxFragment = fragment as InboxFragment
                inboxFragment.chatsOnRefresh.set(true)
                inboxFragment.chatViewModel.emptyChats()
                // InboxFactory kind 1 is this callback, and it sets chatsOnRefresh back to false,
                // clearing the flag raised above.
                inboxFragment.chatViewModel.fetchChats(
                    callback = InboxFactory(inboxFragment, 1),
                )
            }
            else -> {
                val marketplaceFragment = fragment as MarketplaceInboxFragment
                marketplaceFragment.chatsOnRefreshFlag.set(true)
                marketplaceFragment.chatViewModel.emptyChats()

                // One provider instance serves as the callback for whichever of the two fetches
                // runs.
                val f = MarketplaceInboxProvider(marketplaceFragment, 1)

                if (marketplaceFragment.args.archived) marketplaceFragment.chatViewModel.fetchChatsArchived(
                    callback = f,
                ) else marketplaceFragment.chatViewModel.fetchChats(
                    buyer = takeIfFalsy(marketplaceFragment.userId, marketplaceFragment.selling),
                    seller = takeIfTruthy(marketplaceFragment.userId, marketplaceFragment.selling),
                    listingId = takeIfTruthy(marketplaceFragment.args.listingId),
                    callback = f,
                )
            }
        }
    }

}
