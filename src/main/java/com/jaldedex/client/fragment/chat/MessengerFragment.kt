/*
 * Shows the chat thread for one request. It loads the request from the navigation arguments and
 * then fetches that request's messages into a list, which also carries the main view model's
 * request. The request and chat view models are scoped to the chat navigation graph, so other
 * screens in that graph share the same instances. Sending posts the trimmed text and then clears
 * the input, and push notifications trigger a refetch while the view exists. Tapping a message
 * opens an image viewer or moves to editing a pending additional request.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.core.ui.binding.ChatBinding
import app.shared.util.longTitle
import coil.load
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.lifecycle.combine
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.log
import com.github.fennoza.android.util.takeIfNotBlank
import com.github.fennoza.android.util.toast
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.NavGraphChatArgs
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.request.RequestEditFragmentArgs
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.common.retrofit.enums.RequestAdditionalStatus
import com.jaldedex.common.retrofit.enums.RequestMessageType
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestMessage
import kotlinx.android.synthetic.main.fragment_messenger.*
import support.extensions.backward
import support.extensions.drawable

class MessengerFragment : BaseFragment() {
    private val navArgs = navArgs<NavGraphChatArgs>()
    private val mainViewModelLazy = activityViewModels<MainViewModel>()
    private val requestViewModelLazy = navGraphViewModels<RequestViewModel>(
        R.id.nav_graph_chat
    )
    private val chatViewModelLazy = navGraphViewModels<ChatViewModel>(
        R.id.nav_graph_chat
    )
    private val bindingLazy = viewModels<ChatBinding>()
    /**
     * Built on first access from both sources; the combining lambda passes on only non-null
     * values.
     */
    private val messagesLazy = lazy {
        listOf(
            chatViewModel.messages,
            mainViewModel.request
        ).combine { it.filterNotNull() }
    }
    /**
     * Created lazily against the view lifecycle with ON_DESTROY, so each new view gets an adapter
     * tied to its own viewLifecycleOwner.
     */
    private val messagesAdapterLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<RequestMessage>(
            viewLifecycleOwner,
            layoutId = R.layout.item_request_message,
            liveData = messages,
            itemIdGetter = RequestMessage::longId,
            clickListener = LiveListRecyclerViewAdapter.OnItemClickListener {
                when (it.type) {
                    RequestMessageType.IMAGE -> {
                        // The URL is built from the image base URL, and a null or blank result
                        // opens nothing.
                        it.imageUrl(imageBaseUrl())?.takeIfNotBlank()
                            ?.let { url ->
                                val context = requireContext()
                                val builderData = g.t.a.f.b.a_2(arrayListOf(url)) { view, imageUrl ->
                                    view.load(imageUrl)
                                }
                                builderData.e = false
                                val dialog = g.t.a.f.c.a_2(context, builderData)
                                // The dialog is shown only when the builder's h collection is
                                // non-empty; otherwise nothing is displayed.
                                if (builderData.h.isNotEmpty()) {
                                    dialog.c = true
                                    dialog.a.show()
                                } else {
                                    context.getString(g.t.a.c.library_name)
                                }
                            }
                    }
                    RequestMessageType.ADDITIONAL_REQUEST -> {
                        // Only additional requests still PENDING react to a tap; any other status
                        // is ignored.
                        it.additional?.takeIf {
                            it.status == RequestAdditionalStatus.PENDING
                        }?.let {
                            // The chat screen is left first, and then the edit destination opens
                            // with the additional request's id and no request object.
                            backward()
                            safeNavigate(
                                R.id.action_requestDetailsFragment_to_requestEditFragment,
                                RequestEditFragmentArgs(it.id, null).toBundle()
                            )
                        }
                    }
                    else -> Unit
                }
            },
            // data binding variable id
            extraBindings = mapOf(
                57 to mainViewModel.timezoneOffsetInMillis.toInt(),
            ),
        )
    }
    /**
     * Bound text of the input field; an empty or whitespace-only value sends nothing.
     */
    val contentText = ObservableField("")
    val sendClickListener = View.OnClickListener {
        // Without a loaded request there is no id to post to, so the click does nothing.
        val requestId = requestViewModel.request.value?.id ?: return@OnClickListener
        contentText.get()?.trim()
            ?.takeIfNotBlank()
            ?.let {
                chatViewModel.createMessage(
                    requestId,
                    it,
                ) {
                    // Runs only as the completion callback of createMessage. It clears the field
                    // and scrolls to the last index, for example position 4 when there are 5
                    // messages.
                    text_content.setText("")
                    list_messages
                        .smoothScrollToPosition(messages.value!!.size - 1)
                }
            }
    }
    /**
     * Registered in onViewCreated and removed in onDestroyView, so refetches happen only while a
     * view exists.
     */
    private val notificationListener = Notification.OnReceiveListener {
        if (requestViewModel.request.value != null) {
            chatViewModel.getRequestMessages(
                requestViewModel.request.value!!.id,
            ) {
                val position = messages.value!!.size - 1
                // The scroll uses a safe call and a catch, because the callback can arrive after
                // the view is gone; any error is logged and shown as a toast.
                try {
                    list_messages
                        ?.smoothScrollToPosition(position)
                } catch (e: Exception) {
                    e.log()

                    e.toast(null)
                }
            }
        }
    }

    /**
     * The title follows the request's longTitle each time the request changes, and the back icon
     * pops this screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = this.binding

        observe(requestViewModel.request, Observer<Request> {
            binding.title.value = it.longTitle
        })
        binding.navigationIcon.value = drawable(R.drawable.icon_backward)
        binding.onNavigationClick.value = View.OnClickListener { backward() }
        return inflateView(R.layout.fragment_messenger, container, false)
    }

    override fun onDestroyView() {
        // Unregistered before the view is torn down so the listener no longer touches
        // list_messages.
        notificationListeners()!!.remove(notificationListener)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The nested callbacks enforce the order: first Firebase setup, then request lookup, then
        // the message fetch, which needs the resolved request id.
        mainViewModel.setFirebaseIfNotInitialized(true) {
            requestViewModel.findRequest(navArgs.value.requestId, navArgs.value.request) {
                chatViewModel.getRequestMessages(requestViewModel.request.value!!.id, null)
            }
        }
        notificationListeners()!!.add(notificationListener)
        // Both view models report their loading and error state through the activity's shared
        // observer.
        observe(requestViewModel.state, (requireActivity() as MainActivity).stateObserver)
        observe(chatViewModel.state, (requireActivity() as MainActivity).stateObserver)
    }

    /**
     * Property delegates resolve their lazies on first use, so declaring them last does not affect
     * the earlier initializers that refer to them.
     */
    val mainViewModel by mainViewModelLazy
    val requestViewModel by requestViewModelLazy
    val chatViewModel by chatViewModelLazy
    val binding by bindingLazy
    val messages by messagesLazy
    val messagesAdapter by messagesAdapterLazy
}
