package com.jaldedex.client.fragment.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.databinding.ItemMarketplaceMessageBinding
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus
import com.jaldedex.common.retrofit.model.MarketplaceMessage

class MarketplaceMessagesFragment : WithOfferBottomSheetFragment() {
    private val navArgs: MarketplaceMessagesFragmentArgs by navArgs()

    val mainViewModel by activityViewModels<MainViewModel>()
    override val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.graphMarketplaceShallow)
    override val chatViewModel by navGraphViewModels<ChatViewModel>(R.id.graphChatShallow)
    val toolbarViewModel by viewModels<ToolbarViewModel>({ this })

    /**
     * Duplicate ids are dropped and the first occurrence of each id is kept, so a message fetched
     * twice (for example by a page fetch and a push-triggered fetch) is shown only once.
     */
    private val messages by lazy {
        chatViewModel.messages.map { it.distinctBy(MarketplaceMessage::id) }
    }

    /**
     * The adapter is tied to the view lifecycle and released on ON_DESTROY, so a recreated view
     * gets a fresh adapter.
     */
    val messagesAdapter: LiveListRecyclerViewAdapter<MarketplaceMessage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(messages) { position, binding: ItemMarketplaceMessageBinding, marketplaceMessage: MarketplaceMessage ->
            binding.message = marketplaceMessage
            binding.handleDisclaimerOnClick = handleDisclaimerOnClick
            // The disclaimer is only ever bound to the item at position 0, which scrollToLatest
            // treats as the newest message.
            binding.disclaimerVisible = position == 0 && disclaimerVisible.value == true
        }
    }

    val messagesOnLoadMore = ObservableBoolean(false)
    val messagesOnLoadMoreListener: Runnable by lazy {
        Runnable {
            val chat = chatViewModel.chat.value

            // The chat view model is shared across the nav graph, so only this chat's messages
            // count toward the paging offset.
            val messages = messages.value?.filter { it.chatId == navArgs.chatId }
            // More is fetched only while the server count exceeds what is loaded. With
            // messageCount 25 and 20 loaded, the request is limit 10, offset 20. A missing chat or
            // list does nothing.
            if (chat != null && messages != null && chat.messageCount > messages.size) {
                // The flag is set before the request and cleared only in its callback.
                messagesOnLoadMore.set(true)
                chatViewModel.fetchMessages(
                    navArgs.chatId,
                    limit = 10,
                    offset = messages.size
                ) {
                    messagesOnLoadMore.set(false)
                }
            }
        }
    }
    private val receiveListener = Notification.OnReceiveListener { _, notification ->
        if (notification is Notification.ChatMessageMarketplace && notification.chatId == chatViewModel.chat.value?.id) {
            // A push for the open chat fetches just the newest message, then marks the chat read.
            // Pushes for other chats are ignored.
            chatViewModel.fetchMessages(limit = 1)
            listener?.setReadToServer()
        }
    }

    val actionsBottomSheet: MaterialDialog by lazy {
        MaterialDialog(requireContext())
            .title(R.string.marketplace_node_actions_sellers)
            .message(R.string.marketplace_node_actions_text)
            .customView(R.layout.dialog_marketplace_actions_sellers, noVerticalPadding = true)
            .lifecycleOwner(viewLifecycleOwner)
            .cornerRadius(24f)
    }

    val handleDeleteOnClick = View.OnClickListener {
        MaterialDialog(requireContext())
            .title(R.string.app_delete)
            .message(R.string.marketplace_node_archive_text)
            .positiveButton(res = R.string.app_delete) {
                // The chat is archived, and the screen leaves only after the update callback runs.
                chatViewModel.updateChat(archive = true) { findNavController().navigateUp() }
            }
            .negativeButton()
            .lifecycleOwner(viewLifecycleOwner)
            .cornerRadius(24f)
            .show()
    }

    val disclaimerVisible: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().also {
            // No SavedStateHandle is passed, so visibility is not written to saved state.
            val reselect = DisclaimerVisibleReselect(it, null, "disclaimerVisible", this)
            // Visibility is recomputed on every chat emission.
            it.addSource(chatViewModel.chat) { chat -> reselect(chat) }
        }
    }
    val handleDisclaimerOnClick = View.OnClickListener {
        val sharedPreferences =
            requireContext().getSharedPreferences(requireContext().packageName, 0)

        // Each skip appends "_" and the chat id to one stored string, which
        // DisclaimerVisibleReselect searches for this chat's id. Skipping twice appends the id
        // twice.
        var disclaimer =
            sharedPreferences.getString("skippedMarketplaceChatDisclaimer", "")
        disclaimer += "_${navArgs.chatId}"

        sharedPreferences.edit {
            putString(
                "skippedMarketplaceChatDisclaimer",
                disclaimer
            )
        }

        // Hides the disclaimer at once, without waiting for the next chat emission.
        disclaimerVisible.value = false
    }

    val handleReportOnClick = View.OnClickListener {
        // Requires the chat to be loaded; a null chat throws here.
        val chat = chatViewModel.chat.value!!

        findNavController().navigate(
            MarketplaceMessagesFragmentDirections.actionReport(chat.listingId)
        )
    }

    val handleListingOnClick = View.OnClickListener {
        val chat = chatViewModel.chat.value!!

        findNavController().navigate(
            MarketplaceMessagesFragmentDirections.actionListing(chat.listingId)
        )
    }

    private val _uploadProgress = MediatorLiveData<String?>()
    val uploadProgress: LiveData<String?> = _uploadProgress
    val handleSendOnClick = View.OnClickListener {
        chatViewModel.sendMessage {
            scrollToLatest()
        }
    }

    val handleSendImageOnClick = View.OnClickListener {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }, getString(R.string.app_upload_image_text))) {
            // A cancelled pick sends nothing. On success the picked URI must be present.
            if (it.resultCode == Activity.RESULT_OK) {
                chatViewModel.sendMessage(it.data!!.data!!, _uploadProgress) {
                    // Progress text is cleared only once the send completes.
                    _uploadProgress.value = null

                    scrollToLatest()
                }
            }
        }
    }

    /**
     * Handlers are exposed as LiveData so the layout binding can observe them.
     */
    val handleArchiveOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            MaterialDialog(requireContext())
                .title(R.string.app_archive)
                .message(R.string.marketplace_node_archive_text)
                .positiveButton(res = R.string.app_archive) {
                    chatViewModel.updateChat(archive = true) { findNavController().navigateUp() }
                }
                .negativeButton()
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        })
    }
    val handleAcceptOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            // The chat update is sent first; the listing refresh, sheet dismissal and scroll run
            // only in its callback.
            chatViewModel.updateChat {
                HandleAcceptOnClickAction(this).invoke()
            }
        })
    }
    val handleDeclineOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            MaterialDialog(requireContext())
                .title(R.string.marketplace_node_decline_title)
                .message(R.string.marketplace_node_decline_text)
                .positiveButton(res = R.string.marketplace_node_decline) {
                    chatViewModel.updateChat(declineOffer = true)
                }
                .negativeButton()
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        })
    }
    val handleUnreserveOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            MaterialDialog(requireContext())
                .title(R.string.marketplace_node_unreserve_title)
                .message(R.string.marketplace_node_unreserve_text)
                .positiveButton(res = R.string.marketplace_node_unreserve) {
                    chatViewModel.updateChat(unreserve = true)
                }
                .negativeButton()
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        })
    }
    val handleSoldOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            MaterialDialog(requireContext())
                .title(R.string.marketplace_node_sold_title)
                .message(R.string.marketplace_node_sold_text)
                .positiveButton(res = R.string.marketplace_node_sold) {
                    chatViewModel.updateChat(sold = true) {
                        scrollToLatest()
                    }
                }
                .negativeButton()
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        })
    }
    val handleReviewBuyerOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            MaterialDialog(requireContext())
                .customView(R.layout.fragment_marketplace_messages_dialog_rating, noVerticalPadding = true, scrollable = true)
                .positiveButton(R.string.app_save) {
                    chatViewModel.updateChat {
                        listener?.setReadToServer()
                        scrollToLatest()
                    }
                }
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        })
    }
    val handleAuthenticateOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            findNavController().navigate(
                MarketplaceMessagesFragmentDirections.actionAuthenticate(navArgs.chatId)
            )
        })
    }
    /**
     * After an offer is sent, the chat is refetched, the sheet is closed and the list jumps to the
     * newest message.
     */
    override val sendOfferCallback = Runnable {
        chatViewModel.fetchChat()
        offerBottomSheet.dismiss()
        scrollToLatest()
    }
    val handleMakeOfferOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            updateOfferAmount()

            offerBottomSheet.show()
        })
    }
    val handleEditOfferOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            updateOfferAmount()

            offerBottomSheet.show()
        })
    }
    val handleCancelOfferOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            MaterialDialog(requireContext())
                .title(R.string.marketplace_node_cancel_offer_title)
                .message(R.string.marketplace_node_cancel_offer_text)
                .positiveButton(res = R.string.marketplace_node_cancel_offer) {
                    chatViewModel.updateChat(declineOffer = true) {
                        scrollToLatest()
                    }
                }
                .negativeButton()
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        })
    }
    val handleReviewSellerOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            MaterialDialog(requireContext())
                .customView(R.layout.fragment_marketplace_messages_dialog_rating, noVerticalPadding = true, scrollable = true)
                .positiveButton(R.string.app_save) {
                    chatViewModel.updateChat {
                        listener?.setReadToServer()
                        // A seller review also refetches the listing before scrolling.
                        marketplaceViewModel.fetchListing(listingId = navArgs.listingId) {
                            scrollToLatest()
                        }
                    }
                }
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        })
    }

    // True when the signed-in user is the seller of the current chat's listing
    private val selling: Boolean
        get() = chatViewModel.chat.value?.let { chat ->
            chat.sellerId == mainViewModel.userId.toInt()
        } == true

    /**
     * Fills the offer field. A pending offer (status MADE) takes priority over the listing price.
     * If neither is known, the current value is left as is. Requires the chat to be loaded.
     */
    fun updateOfferAmount() {
        val chat = chatViewModel.chat.value!!

        var offerAmount = chat.offerPrice
            ?.takeIf { chat.offerStatus == MarketplaceOfferStatus.MADE }
            ?.let { offerPrice ->
                chat.offerCurrency?.format(r, offerPrice, "", false, '.')
            }

        if (offerAmount == null) offerAmount = marketplaceViewModel.listing.value
            ?.let { listing ->
                listing.currency.format(r, listing.price, "", false, '.')
            }

        if (offerAmount != null) {
            // setValueUnlessEqual avoids re-emitting an unchanged amount.
            chatViewModel.offerAmount.setValueUnlessEqual(offerAmount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This colour is reset to colorPrimaryDark in onDestroyView.
        requireActivity().window.statusBarColor = getColor(R.color.marketplaceColorPrimaryDark)

        with(toolbarViewModel) {
            this@MarketplaceMessagesFragment.observe(chatViewModel.chat) {
                titleString.value = it?.listingName
                subtitleString.value = it?.listingLabel
            }
            imageStart.value = getDrawable(R.drawable.ic_arrow_back_48px)
            handleStartOnClick.value = View.OnClickListener {
                findNavController().navigateUp()
            }
            imageSecondEnd.value = getDrawable(R.drawable.ic_new_releases_48px)
            imageSecondEndVisible.value = true
            // The toolbar icon is hidden while the disclaimer is shown again, even for a chat
            // where it was skipped.
            handleSecondEndOnClick.value = View.OnClickListener {
                imageSecondEndVisible.value = false
                disclaimerVisible.value = true
            }
            imageEnd.value = getDrawable(R.drawable.ic_reorder_48px)
            handleEndOnClick.value = View.OnClickListener {
                actionsBottomSheet.show()
            }
        }

        return inflateBindingLayout(R.layout.fragment_marketplace_messages, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the listener added in onViewCreated, so pushes stop reaching a destroyed view.
        receiveListeners!!.remove(receiveListener)

        activity?.window?.statusBarColor = getColor(R.color.colorPrimaryDark)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models' loading states feed the shared activity indicator.
        listener!!.loading.addSource(marketplaceViewModel.loading) { loading, _ -> loading }
        observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        listener!!.loading.addSource(chatViewModel.loading) { loading, _ -> loading }
        observe(chatViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // The offer amount is computed only after the chat has loaded, because updateOfferAmount
        // dereferences the chat.
        chatViewModel.fetchChat(navArgs.chatId, navArgs.listingId, navArgs.chat) {
            updateOfferAmount()
        }

        // Push handling starts only after the first chat fetch has been issued.
        receiveListeners!!.add(receiveListener)
    }

    /**
     * The scroll is posted so it runs after pending adapter updates. Position 0 is the newest
     * message.
     */
    fun scrollToLatest() =
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
            recyclerView.post { recyclerView.scrollToPosition(0) }
        }
}
