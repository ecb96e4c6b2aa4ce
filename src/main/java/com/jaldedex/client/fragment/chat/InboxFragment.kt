/*
 * Shows the signed-in user's non-listing chats as a list, with pull-to-refresh and load-more.
 * onCreateView sets up the toolbar and inflates the layout. Chat data comes from the nav-graph
 * ChatViewModel, is filtered into chats, and is rendered by chatsAdapter. The refresh listener
 * clears and refetches that shared list, while the load-more listener asks for the next page.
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
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Chat

class InboxFragment : ClientBaseFragment() {

    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Scoped to the chat navigation graph, so fragments in that graph share one
     * ChatViewModel and its chat list.
     */
    val chatViewModel by navGraphViewModels<ChatViewModel>(R.id.nav_graph_chat)

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        toolbarViewModel.apply {

            // The start icon is a back arrow whose click pops this screen off the chat navigation
            // stack.
            title.setValue(s(R.string.label_messages))
            imageStart.setValue(getDrawable(R.drawable.ic_arrow_back_white_24dp))
            handleStartOnClick.setValue(View.OnClickListener { findNavController().navigateUp() })
        }

        return inflateBindingLayout(R.layout.fragment_inbox, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returning from another screen, so the current user's
        // data is refetched each time.
        mainViewModel.fetchMe()
    }

    /**
     * Lazy so the ChatViewModel is first touched only when the list is actually read.
     */
    val chats by lazy {
        // Only chats not tied to a listing
        chatViewModel.chats.reselect { chats ->

            chats.filter { it.listingId == null }
        }
    }

    val chatsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {

        // Chat::longId is passed as each row's identity key.
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_chat, chats, Chat::longId)
    }

    /**
     * Raised while a refresh runs and lowered only in the fetchChats completion callback, so it
     * tracks the network call and not the gesture.
     */
    val chatsOnRefresh = ObservableBoolean(false)
    val chatsOnRefreshListener by lazy {

        SwipeRefreshLayout.OnRefreshListener {

            chatsOnRefresh.set(true)
            // The shared list is emptied before the fetch, so other fragments in the graph also
            // see it cleared.
            chatViewModel.emptyChats()
            chatViewModel.fetchChats { chatsOnRefresh.set(false) }
        }
    }
    val chatsOnLoadMore = ObservableBoolean(false)
    val chatsOnLoadMoreListener by lazy {

        SwipeRefreshReversedLayout.OnRefreshListener {

            // Unlike refresh, this passes no callback and toggles no flag here.
            chatViewModel.fetchChatsNext()
        }
    }

}
