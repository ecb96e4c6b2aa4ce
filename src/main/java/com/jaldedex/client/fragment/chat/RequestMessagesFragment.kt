/*
 * Shows the chat messages of one request and keeps them updated. The messages list merges
 * chatViewModel.requestMessages and mainViewModel.me through MessagesReselect, and the recycler
 * adapter displays that list. The load-more runnable and the send button both do nothing until
 * requestViewModel has a request. onCreateView sets the toolbar and status bar and inflates the
 * layout. onViewCreated fetches the current user, registers the notification listener and wires
 * loading and error reporting. onDestroyView removes the listener and restores the status bar
 * colour.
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
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.RequestMessage
import kotlin.ExperimentalStdlibApi

/**
 * A fragment representing a list of Messages.
 */
class RequestMessagesFragment : ClientBaseFragment() {
    /**
     * Navigation arguments for this destination, read lazily on first access.
     */
    val args by navArgs<RequestMessagesFragmentArgs>()
    private val mainViewModelLazy by activityViewModels<MainViewModel>()
    /**
     * Scoped to the request nav graph, so every destination in that graph shares the same
     * instance.
     */
    private val requestViewModelLazy by navGraphViewModels<RequestViewModel>(R.id.nav_graph_request)
    private val chatViewModelLazy by navGraphViewModels<ChatViewModel>(R.id.nav_graph_chat)
    private val toolbarViewModelLazy by viewModels<ToolbarViewModel>()
    /**
     * These getters expose the lazy delegates, so any access creates the view model on first use.
     */
    val mainViewModel: MainViewModel get() = mainViewModelLazy

    val requestViewModel: RequestViewModel get() = requestViewModelLazy
    val chatViewModel: ChatViewModel get() = chatViewModelLazy
    val toolbarViewModel: ToolbarViewModel get() = toolbarViewModelLazy

    /**
     * Built on first read of messages. Either source runs MessagesReselect, so the list is rebuilt
     * when the messages change and also when the current user's profile changes. Own messages take
     * their user from me. The handle is null, so nothing is saved to state.
     */
    private val messagesLazy = lazy {
        MediatorLiveData<List<RequestMessage>>().also { liveData ->
            val reselect = MessagesReselect(
                liveData,
                handle = null,
                key = "messages",
                fragment = this
            )
            liveData.addSource(chatViewModel.requestMessages) { reselect(it) }
            liveData.addSource(mainViewModel.me) { reselect(it) }
        }
    }

    val messages by messagesLazy

    /**
     * While this is true, the load-more runnable skips fetching.
     */
    val messagesOnLoadMore = ObservableBoolean(false)

    fun scrollToLatest() {
        // Returns silently if there is no view yet or it has no recycler.
        val recycler = view?.findViewById<RecyclerView>(R.id.recycler) ?: return
        // Posting defers the scroll until work already queued on the view has run.
        recycler.post {
            messages.value?.let {
                // With 5 messages it scrolls to position 4. An empty list gives -1, which is
                // coerced to 0.
                recycler.smoothScrollToPosition(
                    (it.size - 1)
                        .coerceAtLeast(0)
                )
            }
        }
    }

    private val messagesOnLoadMoreListenerLazy = lazy {
        Runnable {
            if (!messagesOnLoadMore.get()) {
                val request = requestViewModel.request.value ?: return@Runnable
                chatViewModel.fetchRequestMessagesNext(request.id)
            }
        }
    }

    val messagesOnLoadMoreListener by messagesOnLoadMoreListenerLazy

    /**
     * The adapter is tied to the view lifecycle and dropped at its ON_DESTROY. The next view then
     * gets a fresh adapter bound to the new viewLifecycleOwner.
     */
    private val messagesAdapterLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_message, messages,
            bindingVars = mapOf(BR.userId to mainViewModel.userId.toInt(), BR.fragment to this))
    }

    val messagesAdapter: LiveListRecyclerViewAdapter<RequestMessage> by messagesAdapterLazy


    /**
     * Ignores clicks until the request is loaded, then hands the click to
     * RequestMessagesSendClickListener.
     */
    val handleSendOnClick = View.OnClickListener {
        val request = requestViewModel.request.value ?: return@OnClickListener
        RequestMessagesSendClickListener(this, 0).onClick(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Stays in effect while the view exists. onDestroyView sets colorPrimaryDark.
        requireActivity().window.statusBarColor = getColor(R.color.primary)

        val toolbar = toolbarViewModel
        // Toolbar content follows the request through AuthenticatorNamesObserver.
        observe(requestViewModel.request, AuthenticatorNamesObserver(toolbar))
        toolbar.imageStart.value = getDrawable(R.drawable.ic_baseline_arrow_back_24)
        toolbar.handleStartOnClick.value = View.OnClickListener {
            findNavController().navigateUp()
        }

        return inflateBindingLayout(R.layout.fragment_request_messages, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the add in onViewCreated, so notifications stop reaching this fragment once
        // its view is gone. The !! throws if the listener list is null.
        getNotificationReceiveListeners()!!.remove(receiveListener)
        activity?.window?.statusBarColor = getColor(R.color.colorPrimaryDark)
    }

    /**
     * Each notification creates a new ChatEventHandler for this fragment.
     */
    private val receiveListener =
        Notification.OnReceiveListener { ChatEventHandler(this, 1)(it) }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Forces a fresh fetch of the current user, then scrolls to the newest message when it
        // completes.
        mainViewModel.fetchMe(true) { scrollToLatest() }
        getNotificationReceiveListeners()!!.add(receiveListener)

        // Merge the loading states of both view models into the shared loading indicator.
        listener!!.loading.addSource(requestViewModel.loading, Boolean::or)

        // The cast assumes the host activity is MainActivity and throws otherwise.
        observe(requestViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // Chat loading is ORed into the same shared indicator as request loading.
        listener!!.loading.addSource(chatViewModel.loading, Boolean::or)

        observe(chatViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }

}
