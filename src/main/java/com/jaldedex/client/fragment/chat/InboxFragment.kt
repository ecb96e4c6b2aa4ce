package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.postRun
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Chat

class InboxFragment : ClientBaseFragment() {

    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Scoped to the chat_graph navigation graph, so fragments in that graph share one
     * ChatViewModel and its chat list.
     */
    val chatViewModel by navGraphViewModels<ChatViewModel>(R.id.chat_graph)

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        toolbarViewModel.apply {

            title.setValue(R.string.label_messages)
            startIcon.setValue(getDrawable(R.drawable.ic_arrow_back_white_24dp))
            handleStartOnClick.setValue(View.OnClickListener { findNavController().navigateUp() })
        }

        return inflateBindingLayout(R.layout.rv_layout, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen fetches the current user again.
        mainViewModel.fetchMe()
    }

    val chats by lazy {
        // The support chat is read once, when `chats` is first used, so later changes to
        // `chatViewModel.supportChat` do not reach this list.
        val supportChat = chatViewModel.supportChat.value

        MediatorLiveData<List<Chat>>().apply {

            // Only chats not tied to a listing, with the support chat (if any) first
            reselect(chatViewModel.chats.getLiveData()) { chats ->

                listOfNotNull(supportChat) + chats.filter { it.listingId == null }
            }
        }
    }

    /**
     * Rebuilt for each view lifecycle and released on ON_DESTROY, while `chats` lives as long as
     * the fragment.
     */
    val chatsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {

        // `Chat::longId` is the per-item key the adapter uses to tell rows apart.
        LiveListRecyclerViewAdapter(viewLifecycleOwner, chats, R.layout.item_chat, Chat::longId)
    }

    val chatsOnRefresh = ObservableBoolean(false)
    val chatsOnRefreshListener by lazy {

        SwipeRefreshLayout.OnRefreshListener {

            chatViewModel.chats.fetch(prev = 0L, next = 0L)
        }
    }
    val chatsOnLoadMore = ObservableBoolean(false)
    val chatsOnLoadMoreListener by lazy {

        OnLoadMoreListener { view, position ->

            chatViewModel.chats.fetchMore {

                // Once more chats have loaded, scrolls back to the position that triggered
                // loading.
                view.postRun { (view as RecyclerView).smoothScrollToPosition(position) }
            }
        }
    }

}
