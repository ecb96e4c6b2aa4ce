/*
 * Requests the next page of chats for InboxFragment when kind is 0, or for
 * MarketplaceInboxFragment for any other kind. Each branch casts the fragment, raises its
 * load-more flag and passes the fetch a ChatFragmentInitializer built from the current chat count
 * as its callback. If kind and fragment type disagree, the cast throws ClassCastException.
 */
package com.jaldedex.client.fragment.chat

import com.github.fennoza.android.util.takeIfFalsy
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.OnLoadMoreListener
import com.jaldedex.client.fragment.ClientBaseFragment

// kind 0 loads more chats into InboxFragment, other kinds into MarketplaceInboxFragment.
class ChatLoadMoreListener(val fragment: ClientBaseFragment, val kind: Int) : OnLoadMoreListener {
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val inboxFragment = fragment as InboxFragment
                inboxFragment.chatsOnLoadMore.set(true)
                // The !! throws if chats holds no value yet, and the count is read before the
                // fetch starts.
                val size = inboxFragment.chatViewModel.chats.value!!.size
                inboxFragment.chatViewModel.fetchChatsNext(
                    callback = ChatFragmentInitializer(inboxFragment, size, 0),
                )
            }
            else -> {
                val marketplaceFragment = fragment as MarketplaceInboxFragment
                marketplaceFragment.chatsOnLoadMoreFlag.set(true)
                val size = marketplaceFragment.chatViewModel.chats.value!!.size

                ChatFragmentInitializer(marketplaceFragment, size, 1).let {
                    // The archived view uses the archived fetch with no filters; otherwise the
                    // buyer, seller and listingId filters come from userId, selling and the
                    // listing argument.
                    if (marketplaceFragment.args.archived) marketplaceFragment.chatViewModel.fetchChatsArchivedNext(
                        callback = it,
                    ) else marketplaceFragment.chatViewModel.fetchChatsNext(
                        buyer = takeIfFalsy(marketplaceFragment.userId, marketplaceFragment.selling),
                        seller = takeIfTruthy(marketplaceFragment.userId, marketplaceFragment.selling),
                        listingId = takeIfTruthy(marketplaceFragment.args.listingId),
                        callback = it,
                    )
                }
            }
        }
    }

}
