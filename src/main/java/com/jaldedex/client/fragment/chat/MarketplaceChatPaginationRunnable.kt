/*
 * Runs one of three fragment actions chosen by an integer code: a full refresh of the listing and
 * chat that then scrolls to the newest message, or a request for the next page of marketplace or
 * request messages. Each branch casts the fragment to the type it needs, so a code paired with the
 * wrong fragment throws ClassCastException.
 */
package com.jaldedex.client.fragment.chat

import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Runnable whose behaviour is selected by [action]: refreshing the marketplace chat,
 * or loading the next page of marketplace or request messages.
 */
class MarketplaceChatPaginationRunnable(
    val fragment: ClientBaseFragment,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> with(fragment as MarketplaceMessagesFragment) {
                marketplaceViewModel.fetchListing()
                chatViewModel.fetchChat()
                scrollToLatest()
            }

            1 -> with(fragment as MarketplaceMessagesFragment) {
                // A null response means no page has been loaded yet, so nothing is fetched, and
                // the loading flag is set only when another page exists; the factory passed with
                // code 15 is the one whose shown branch clears that flag again.
                if (chatViewModel.marketplaceMessagesPaginatedResponse.value?.hasNext() == true) {
                    messagesOnLoadMore.setLoading(true)
                    chatViewModel.fetchChatMessagesNext(
                        false,
                        MarketplaceMessagesLiveDataFactory(
                            this,
                            15
                        )
                    )
                }
            }

            else -> with(fragment as RequestMessagesFragment) {
                if (chatViewModel.requestMessagesPaginatedResponse.value?.hasNext() == true) {
                    messagesOnLoadMore.setLoading(true)
                    chatViewModel.fetchRequestMessagesNext(
                        args.requestId,
                        false,
                        AppBarOffsetListener(
                            this,
                            3
                        )
                    )
                }
            }
        }
    }

}
