/*
 * Sends the user from a chat entry point straight on to a more specific screen, chosen from the
 * navigation arguments. Zero ids count as absent. The checks run in order: listingId, then chatId,
 * then requestId, then viewPagerItem, and the plain inbox is the last fallback. For example, with
 * listingId 0, chatId 0 and requestId 5, the request message thread for request 5 opens.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.jaldedex.client.NavGraphChatArgs
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment

class ChatFragment : ClientBaseFragment() {

    /**
     * Reads its values from the fragment arguments, so those arguments must be set before first
     * access.
     */
    val navArgs: NavGraphChatArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a listing id, the one viewPagerItem value 2131492977 opens that listing's inbox.
        // Any other value opens the listing's message thread, and chatId and chat are passed
        // through.
        navArgs.listingId.takeIf { it != 0 }?.let { listingId ->
            // Opens the single inbox only for this view pager item resource
            navArgs.viewPagerItem.takeIf { viewPagerItem -> viewPagerItem == 2131492977 }?.let { viewPagerItem ->
                navigate(R.id.action_chatFragment_to_marketplaceInboxFragment,
                    MarketplaceInboxFragmentArgs(
                        listingId,
                        navArgs.listing,
                        viewPagerItem,
                    ).toBundle())
            } ?: navigate(R.id.action_chatFragment_to_marketplaceMessagesFragment,
                MarketplaceMessagesFragmentArgs(
                    listingId,
                    navArgs.listing,
                    navArgs.chatId,
                    navArgs.chat,
                ).toBundle())
        } ?: navArgs.chatId.takeIf { it != 0 }?.let { chatId ->
            navigate(R.id.action_chatFragment_to_marketplaceMessagesFragment,
                MarketplaceMessagesFragmentArgs(
                    navArgs.listingId,
                    navArgs.listing,
                    chatId,
                    navArgs.chat,
                ).toBundle())
        } ?: navArgs.requestId.takeIf { it != 0 }?.let { requestId ->
            navigate(R.id.action_chatFragment_to_requestMessagesFragment,
                RequestMessagesFragmentArgs(
                    requestId,
                    navArgs.request,
                ).toBundle())
        } ?: (navArgs.viewPagerItem.takeIf { viewPagerItem -> viewPagerItem != 2131492969 }?.let { viewPagerItem ->
            navigate(R.id.action_chatFragment_to_marketplaceInboxesFragment,
                MarketplaceInboxesFragmentArgs(
                    viewPagerItem
                ).toBundle())
        } ?: navigate(R.id.action_chatFragment_to_inboxFragment))
    }
}
