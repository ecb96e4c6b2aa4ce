/*
 * Shows the signed-in user's marketplace chats, or their archived chats, in a list backed by a
 * ChatViewModel shared across the chat navigation graph. The same chat list is reloaded from four
 * places: onResume, pull-to-refresh, arrival of a push notification, and load-more at the list's
 * end. Reloads pass the current chat count as the limit, so they re-request as many chats as are
 * already shown. The notification listener is added in onViewCreated and removed in onDestroyView,
 * matching the view's lifetime.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfFalsy
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Chat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class MarketplaceInboxFragment : ClientBaseFragment() {
    val args by navArgs<MarketplaceInboxFragmentArgs>()
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to the nav_graph_chat back-stack entry, so every destination in that graph sees the
     * same chats.
     */
    val chatViewModel by navGraphViewModels<ChatViewModel>(R.id.nav_graph_chat)
    /**
     * Chats are keyed by longId. The adapter is dropped when the view is destroyed, so a new view
     * gets a fresh one. A tapped chat opens its messages.
     */
    val chatsAdapter: LiveListRecyclerViewAdapter<Chat> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // A chat with no listingId opens its messages with listing 0.
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_chat_marketplace, chatViewModel.chats, Chat::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener { chat: Chat ->
                navigate(R.id.marketplaceMessagesFragment,
                    MarketplaceMessagesFragmentArgs(chat.listingId ?: 0, chatId = chat.id, chat = chat).toBundle())
            })
    }
    val chatsOnRefresh = ObservableBoolean(false)
    val chatsOnRefreshListener by lazy {
        OnRefreshListener {
            val value = chatViewModel.chats.value
            // Passes the current chat count, or null while no chats are held.
            if (args.archived) chatViewModel.fetchChatsArchived(limit = value?.size?.takeIfTruthy())
            else chatViewModel.fetchChats(true, userId, listingId = args.listingId, limit = value?.size?.takeIfTruthy())
            // Cleared right after the fetch is started, not when it finishes.
            chatsOnRefresh.set(false)
        }
    }
    val chatsOnLoadMore = ObservableBoolean(false)
    val chatsOnLoadMoreListener by lazy {
        SwipeRefreshReversedLayout.OnRefreshListener {
            // The next page is appended after the chats already held.
            chatViewModel.fetchChatsNext(true, userId, listingId = args.listingId) {
                // Cleared only in the completion callback, so the load-more indicator stays up
                // until the next page arrives.
                chatsOnLoadMore.set(false)
            }
        }
    }
    // Recomputed whenever the signed-in user changes
    val standalone by lazy {
        // True when archived, when a listing filter is set, or when the user is not
        // seller-verified. For example, listingId 5 yields true whatever the user's status.
        mainViewModel.me.reselect { me ->
            args.archived || args.listingId != 0 || !me.sellerVerified
        }
    }

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * True only when viewPagerItem equals this exact constant.
     */
    val selling get() = args.viewPagerItem == 2131492977

    /**
     * Narrowed to Int for the fetch calls.
     */
    val userId get() = mainViewModel.userId.toInt()

    // Registered while the view exists
    private val onReceiveListener = Notification.OnReceiveListener {
        // Repeats the refresh listener's fetch without touching chatsOnRefresh, so no spinner
        // shows for a pushed update.
        val value = chatViewModel.chats.value
        if (args.archived) chatViewModel.fetchChatsArchived(limit = value?.size?.takeIfTruthy())
        else chatViewModel.fetchChats(true, userId, listingId = args.listingId, limit = value?.size?.takeIfTruthy())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The toolbar is configured before the layout is inflated; its start button pops the back
        // stack.
        toolbarViewModel.title.value =
            if (args.archived) s(R.string.app_archive) else s(R.string.chats)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_back)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        return inflateBindingLayout(
            R.layout.fragment_marketplace_inbox,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the host returns no listener collection.
        getNotificationReceiveListeners()!!.add(onReceiveListener)
    }

    override fun onResume() {
        super.onResume()
        // The archived fetch passes only the size, with no user or listing filter. Before any chat
        // has loaded the list is empty, and no limit is sent (a limit of 0 asks for none).
        if (args.archived) {
            val value = chatViewModel.chats.value
            chatViewModel.fetchChatsArchived(
                limit = value?.size?.takeIfTruthy()
            )
        } else {
            val value = chatViewModel.chats.value
            chatViewModel.fetchChats(
                buyerId = userId.takeIfFalsy(selling),
                sellerId = userId.takeIfTruthy(selling),
                listingId = args.listingId.takeIfTruthy(),
                limit = value?.size?.takeIfTruthy()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the add in onViewCreated, so notifications stop triggering fetches once the
        // view is gone.
        getNotificationReceiveListeners()!!.remove(onReceiveListener)
    }
}
