package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.m_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.postRun
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfFalsy
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Chat
import refresh.OnRefreshListener

class MarketplaceInboxFragment : ClientBaseFragment() {
    val args by navArgs<MarketplaceInboxFragmentArgs>()
    val mainViewModel by activityViewModels<MainViewModel>()
    val chatViewModel by navGraphViewModels<ChatViewModel>(R.id.chat_graph)
    /**
     * Chats are keyed by longId. The adapter is dropped when the view is destroyed, so a new view
     * gets a fresh one.
     */
    val chatsAdapter: LiveListRecyclerViewAdapter<Chat> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(chatViewModel.chats, Chat::longId)
    }
    val chatsOnRefresh = ObservableBoolean(false)
    val chatsOnRefreshListener by lazy {
        OnRefreshListener {
            val value = chatViewModel.chats.value
            // Passes the current chat count, or null before any chats have loaded.
            chatViewModel.fetchChats(true, userId, listingId = args.listingId, size = value?.size)
            // The refresh indicator is cleared at once, not when the fetch completes. Load-more
            // clears its flag only in the fetch callback.
            chatsOnRefresh.set(false)
        }
    }
    val chatsOnLoadMore = ObservableBoolean(false)
    val chatsOnLoadMoreListener by lazy {
        OnLoadMoreListener { view ->
            val value = chatViewModel.chats.value
            chatViewModel.fetchChats(true, userId, listingId = args.listingId, size = value?.size) {
                chatsOnLoadMore.set(false)
                // Scroll to the first of the newly loaded chats
                val position = value?.size ?: 0
                // The size was read before the fetch, so it is the count before this page loaded.
                // With 20 chats shown, the scroll targets index 20, the first new row. The scroll
                // is posted to the view rather than run inside the callback.
                view.postRun { (view as RecyclerView).smoothScrollToPosition(position) }
            }
        }
    }
    // Recomputed whenever the signed-in user changes
    val standalone by lazy {
        m_2<Boolean>().apply {
            reselect(mainViewModel.me) { me ->
                args.archived || args.listingId != 0 || !me.sellerVerified
            }
        }
    }

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    val selling get() = args.viewPagerItem == 2131492977

    val userId get() = mainViewModel.userId.toInt()

    // Registered while the view exists
    private val onReceiveListener = Notification.OnReceiveListener {
        val value = chatViewModel.chats.value
        chatViewModel.fetchChats(true, userId, listingId = args.listingId, size = value?.size)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbarViewModel.title.value =
            if (args.archived) toolbarViewModel.s(2132083621) else toolbarViewModel.s(2132083620)
        toolbarViewModel.imageStart.value = getDrawable(2131231134)
        toolbarViewModel.handleStartOnClick.value = { findNavController().navigateUp() }
        return inflateBindingLayout(
            2131624121,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is paired with the removal in onDestroyView, so incoming notifications refetch only
        // while a view exists. Both calls throw if the list is null.
        notificationReceiveListeners!!.add(onReceiveListener)
    }

    override fun onResume() {
        super.onResume()
        // The archived fetch passes only the size, with no user or listing filter.
        if (args.archived) {
            val value = chatViewModel.chats.value
            chatViewModel.fetchChatsArchived(
                size = value?.size
            )
        } else {
            val value = chatViewModel.chats.value
            chatViewModel.fetchChats(
                buyerId = userId.takeIfFalsy(selling),
                sellerId = userId.takeIfTruthy(selling),
                listingId = args.listingId.takeIfTruthy(),
                size = value?.size
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        notificationReceiveListeners!!.remove(onReceiveListener)
    }
}
