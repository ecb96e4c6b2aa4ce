/*
 * Drives the marketplace chat screen: it loads one chat with its listing and messages through view
 * models scoped to the chat nav graph, and exposes LiveData values and click listeners for the
 * data-bound layout. Most button handlers are MediatorLiveData fed by the chat (authenticate is
 * also fed by the listing), so a listener appears or clears as the chat's state changes.
 * onViewCreated fetches the chat first, then the messages and the listing, and registers a push
 * listener that onDestroyView removes. updateOfferAmount fills the base class's offer sheet before
 * it opens, and sendOfferCallback submits it.
 */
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
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.BR
import com.jaldedex.common.model.NotificationTyped
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.MarketplaceMessageType
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import app.callbacks.ViewerImageLoader
import com.stfalcon.imageviewer.StfalconImageViewer
import zendesk.support.request.RequestActivity

class MarketplaceMessagesFragment : WithOfferBottomSheetFragment() {
    /**
     * Supplies chatId, listingId and chat for the first fetch, and chatId and listingId for the
     * disclaimer, load-more and seller-review handlers.
     */
    private val navArgs: MarketplaceMessagesFragmentArgs by navArgs()

    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Nav-graph scoped, so fragments in the chat graph share this listing and chat state, and it
     * outlives this fragment's view until the graph is popped.
     */
    override val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph_chat)
    override val chatViewModel by navGraphViewModels<ChatViewModel>(R.id.nav_graph_chat)
    val toolbarViewModel by viewModels<ToolbarViewModel>({ this })

    /**
     * The chat's messages with their senders (MarketplaceMessagesReselect, fed by the chat and its
     * messages). Duplicate ids are dropped and the first occurrence of each id is kept, so a
     * message fetched twice (for example by a page fetch and a push-triggered fetch) is shown only
     * once.
     */
    val messages by lazy {
        // The returned value is the mapped LiveData, which only runs the dedupe while it has an
        // observer, so messages.value stays null until something observes it.
        MediatorLiveData<List<MarketplaceMessage>>().also { liveData ->
            val reselect = MarketplaceMessagesReselect(liveData, null, "messages", this)
            // Both sources go through the same reselect, so either a chat update or a new page of
            // messages recomputes the list.
            liveData.addSource(chatViewModel.chat) { reselect(it) }
            liveData.addSource(chatViewModel.marketplaceMessages) { reselect(it) }
        }.map { it.distinctBy(MarketplaceMessage::id) }
    }

    /**
     * Reads viewLifecycleOwner, so the first access must happen while the fragment has a view.
     */
    val messagesAdapter: LiveListRecyclerViewAdapter<MarketplaceMessage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Each item layout gets the current user id as BR.userId. A tapped photo opens in the
        // full-screen viewer (ActionCallback's kind 7, run here); other messages do nothing.
        val placeholder = getDrawable(R.drawable.ic_round_done_24)
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_marketplace_message, messages,
            onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<MarketplaceMessage> { message ->
                if (message.type == MarketplaceMessageType.IMAGE && !getTestLabSetting(activity?.contentResolver)) {
                    StfalconImageViewer.Builder(requireContext(), listOf(message), ViewerImageLoader(12, placeholder, this))
                        .withHiddenStatusBar(false)
                        .show(true)
                }
            },
            bindingVars = mapOf(BR.userId to mainViewModel.userId.toInt()))
    }

    /**
     * Set true when a next-page fetch starts and back to false in that fetch's callback; the
     * listener below does not read it.
     */
    val messagesOnLoadMore = ObservableBoolean(false)
    val messagesOnLoadMoreListener: Runnable by lazy {
        Runnable {
            val chat = chatViewModel.chat.value

            // Only messages of the chat from the nav arguments are counted. Example: messageCount
            // 45 with 20 loaded messages fetches another page, while 45 loaded does nothing; a
            // chat or list that has not loaded yet also does nothing.
            val messages = messages.value?.filter { it.chatId == navArgs.chatId }
            if (chat != null && messages != null && chat.messageCount > messages.size) {
                messagesOnLoadMore.set(true)
                chatViewModel.fetchChatMessagesNext(false) {
                    messagesOnLoadMore.set(false)
                }
            }
        }
    }
    /**
     * Added at the end of onViewCreated and removed in onDestroyView, so it only reacts while the
     * view exists.
     */
    private val receiveListener = Notification.OnReceiveListener { received ->
        val notification = NotificationTyped.create(received)
        if (notification is NotificationTyped.UserChatMessage && notification.chatId == chatViewModel.chat.value?.id) {
            // A push for the open chat fetches the messages again, which marks them read.
            // Pushes for other chats are ignored.
            chatViewModel.fetchChatMessages(false)
        }
    }

    /**
     * Built once per fragment instance on first use. The toolbar's end button, set up in
     * onCreateView, opens it.
     */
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
                // Deleting archives the chat with the same call that archiveOnClick makes, and the
                // screen is left only in that call's callback.
                chatViewModel.toggleChatArchive(true) { findNavController().navigateUp() }
            }
            .negativeButton()
            .lifecycleOwner(viewLifecycleOwner)
            .cornerRadius(24f)
            .show()
    }

    val handleReportOnClick = View.OnClickListener {
        marketplaceViewModel.listing.value?.let {
            // The report targets the party that is not the current user.
            val otherId = if (mainViewModel.userId.toInt() == it.buyerId) it.sellerId else it.buyerId
            if (!getTestLabSetting(activity?.contentResolver)) {
                // Opens a Zendesk support request whose subject names the other user.
                RequestActivity.builder().withRequestSubject("Report against User#$otherId").withTags("android", "report").show(requireActivity())
            }
        }
    }

    /**
     * Has no value until the chat arrives. The disclaimer click and the toolbar button also set it
     * directly, and a later chat emission recomputes it and can overwrite those values.
     */
    val disclaimerVisible: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().also {
            val reselect = DisclaimerVisibleReselect(it, null, "disclaimerVisible", this)
            it.addSource(chatViewModel.chat) { chat -> reselect(chat) }
        }
    }
    val handleDisclaimerOnClick = View.OnClickListener {
        val sharedPreferences =
            requireContext().getSharedPreferences(requireContext().packageName, 0)

        var disclaimer =
            sharedPreferences.getString("skippedMarketplaceChatDisclaimer", "")
        // Each skipped chat adds an underscore and its id. Example: starting empty and skipping
        // chats 12 and then 30 stores "_12_30", which DisclaimerVisibleReselect searches for the
        // chat id.
        disclaimer += "_${navArgs.chatId}"

        sharedPreferences.edit {
            putString(
                "skippedMarketplaceChatDisclaimer",
                disclaimer
            )
        }

        // Hiding the disclaimer brings back the toolbar button that reopens it, the reverse of
        // handleSecondEndOnClick in onCreateView.
        disclaimerVisible.value = false
        toolbarViewModel.imageSecondEndVisible.value = true
    }

    val handleListingOnClick = View.OnClickListener {
        // Assumes the chat has loaded and has a listing id; otherwise the !! operators throw
        // NullPointerException.
        val chat = chatViewModel.chat.value!!

        findNavController().navigate(
            MarketplaceMessagesFragmentDirections.actionMarketplaceMessagesFragmentToListingDetailsFragment(chat.listingId!!)
        )
    }

    private val _uploadProgress = MediatorLiveData<String?>()
    val uploadProgress: LiveData<String?> = _uploadProgress
    val handleSendOnClick = View.OnClickListener {
        // The input is cleared and the list scrolls to the newest message once it is sent.
        chatViewModel.createChatMessage(content = chatViewModel.content.value, images = null,
            callback = ClearInputAction(this, false, 0)::invoke)
    }

    val handleSendImageOnClick = View.OnClickListener {
        // The picked image is uploaded, then sent as a chat message.
        requestEasyImageChooser(ChatImageChooserCallback(this, 0))
    }

    /**
     * Handlers are exposed as LiveData so the layout binding can observe them; a button shows
     * while its handler is set. The state observers of archive, accept, unreserve, sold, seller
     * review and authenticate hand on the listener below only while the action applies to this
     * user and the chat's state.
     */
    val handleArchiveOnClick: LiveData<View.OnClickListener?> by lazy {
        MediatorLiveData<View.OnClickListener?>().also { liveData ->
            val observer = ArchiveActionObserver(liveData, null, "handleArchiveOnClick", this)
            liveData.addSource(chatViewModel.chat) { observer(it) }
        }
    }
    /**
     * Confirmed archiving leaves the screen only from the server call's callback, so a dismissed
     * dialog changes nothing.
     */
    val archiveOnClick = View.OnClickListener {
        MaterialDialog(requireContext())
            .title(R.string.app_archive)
            .message(R.string.marketplace_node_archive_text)
            .positiveButton(res = R.string.app_archive) {
                chatViewModel.toggleChatArchive(true) { findNavController().navigateUp() }
            }
            .negativeButton()
            .lifecycleOwner(viewLifecycleOwner)
            .cornerRadius(24f)
            .show()
    }
    val handleAcceptOnClick: LiveData<View.OnClickListener?> by lazy {
        MediatorLiveData<View.OnClickListener?>().also { liveData ->
            val observer = AcceptOfferActionObserver(liveData, null, "handleAcceptOnClick", this)
            liveData.addSource(chatViewModel.chat) { observer(it) }
        }
    }
    /**
     * HandleAcceptOnClickAction runs as the accept request's callback, which refetches the listing
     * and chat, closes the offer sheet and scrolls.
     */
    val acceptOnClick = View.OnClickListener {
        chatViewModel.createChatMessageOfferAccept {
            HandleAcceptOnClickAction(this).invoke()
        }
    }
    /**
     * Holds one fixed, non-null listener, unlike the chat-driven handlers around it.
     */
    val handleDeclineOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            MaterialDialog(requireContext())
                .title(R.string.marketplace_node_decline_title)
                .message(R.string.marketplace_node_decline_text)
                .positiveButton(res = R.string.marketplace_node_decline) {
                    chatViewModel.createChatMessageOfferDecline()
                }
                .negativeButton()
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        })
    }
    val handleUnreserveOnClick: LiveData<View.OnClickListener?> by lazy {
        MediatorLiveData<View.OnClickListener?>().also { liveData ->
            val observer = UnreserveReselectFunction(liveData, null, "handleUnreserveOnClick", this)
            liveData.addSource(chatViewModel.chat) { observer(it) }
        }
    }
    val unreserveOnClick = View.OnClickListener {
        MaterialDialog(requireContext())
            .title(R.string.marketplace_node_unreserve_title)
            .message(R.string.marketplace_node_unreserve_text)
            .positiveButton(res = R.string.marketplace_node_unreserve) {
                // The listing and the chat are refetched, so the screen shows the listing live again.
                marketplaceViewModel.unreserveListing { marketplaceViewModel.fetchListing(); chatViewModel.fetchChat() }
            }
            .negativeButton()
            .lifecycleOwner(viewLifecycleOwner)
            .cornerRadius(24f)
            .show()
    }
    val handleSoldOnClick: LiveData<View.OnClickListener?> by lazy {
        MediatorLiveData<View.OnClickListener?>().also { liveData ->
            val observer = SoldReselectFunction(liveData, null, "handleSoldOnClick", this)
            liveData.addSource(chatViewModel.chat) { observer(it) }
        }
    }
    val soldOnClick = View.OnClickListener {
        MaterialDialog(requireContext())
            .title(R.string.marketplace_node_sold_title)
            .message(R.string.marketplace_node_sold_text)
            .positiveButton(res = R.string.marketplace_node_sold) {
                // The scroll waits for the chat refetch to finish, so it runs against the
                // refreshed chat.
                marketplaceViewModel.soldOutListing {
                    marketplaceViewModel.fetchListing()
                    chatViewModel.fetchChat { scrollToLatest() }
                }
            }
            .negativeButton()
            .lifecycleOwner(viewLifecycleOwner)
            .cornerRadius(24f)
            .show()
    }
    val handleReviewBuyerOnClick: LiveData<View.OnClickListener?> by lazy {
        // Only the seller gets it, and only when the chat offers a review button (the buyer's
        // seller review shows likewise: ReviewSellerReselectFunction); its word is that button's
        chatViewModel.chat.map { chat -> View.OnClickListener {
            MaterialDialog(requireContext())
                .customView(R.layout.fragment_marketplace_messages_dialog_rating, noVerticalPadding = true, scrollable = true)
                .positiveButton(R.string.app_save) {
                    findNavController().navigate(MarketplaceMessagesFragmentDirections.actionMarketplaceMessagesFragmentToMarketplaceReviewFragment()).also {
                        scrollToLatest()
                    }
                }
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        }.takeIf { selling && chat?.marketplaceReviewButton != null } }
    }
    val handleAuthenticateOnClick: LiveData<View.OnClickListener?> by lazy {
        MediatorLiveData<View.OnClickListener?>().also { liveData ->
            val observer = AuthenticateActionObserver(liveData, null, "handleAuthenticateOnClick", this)
            liveData.addSource(chatViewModel.chat) { observer(it) }
            // Fed by both the chat and the listing, so the observer gets either type of value and
            // is rerun when either one changes.
            liveData.addSource(marketplaceViewModel.listing) { observer(it) }
        }
    }
    /**
     * After an offer is sent, the chat is refetched, the sheet is closed and the list jumps to the
     * newest message. An amount that is no number (an emptied field) goes as 0, which the server
     * turns down with its message.
     */
    override val sendOfferCallback = Runnable {
        // offerAmount.value!! throws if no amount was ever set; the make-offer and edit-offer
        // handlers call updateOfferAmount before showing the sheet. Example: the text "12.50"
        // sends 12.50.
        chatViewModel.createChatMessageOfferMake(chatViewModel.offerAmount.value!!.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) {
            chatViewModel.fetchChat()
            offerBottomSheet.dismiss()
            scrollToLatest()
        }
    }
    val handleMakeOfferOnClick: LiveData<View.OnClickListener> by lazy {
        MutableLiveData(View.OnClickListener {
            // Refills the field on every opening, so a value typed during an earlier opening is
            // replaced whenever an amount can be computed.
            updateOfferAmount()

            offerBottomSheet.show()
        })
    }
    /**
     * Behaves the same as the make-offer handler: it refills the amount and opens the same sheet.
     */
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
                    chatViewModel.createChatMessageOfferCancel {
                        // Scrolls after the cancel request's callback, so the list is moved once
                        // the cancellation has been sent.
                        scrollToLatest()
                    }
                }
                .negativeButton()
                .lifecycleOwner(viewLifecycleOwner)
                .cornerRadius(24f)
                .show()
        })
    }
    val handleReviewSellerOnClick: LiveData<View.OnClickListener?> by lazy {
        MediatorLiveData<View.OnClickListener?>().also { liveData ->
            val observer = ReviewSellerReselectFunction(liveData, null, "handleReviewSellerOnClick", this)
            liveData.addSource(chatViewModel.chat) { observer(it) }
        }
    }
    val reviewSellerOnClick = View.OnClickListener {
        MaterialDialog(requireContext())
            .customView(R.layout.fragment_marketplace_messages_dialog_rating, noVerticalPadding = true, scrollable = true)
            .positiveButton(R.string.app_save) {
                findNavController().navigate(MarketplaceMessagesFragmentDirections.actionMarketplaceMessagesFragmentToMarketplaceReviewFragment()).also {
                    // The listing is refetched by its nav id after navigating. The view check
                    // avoids requireView throwing inside scrollToLatest if this fragment's view is
                    // gone when the fetch returns.
                    marketplaceViewModel.fetchListing(listingId = navArgs.listingId) {
                        if (view != null) scrollToLatest()
                    }
                }
            }
            .lifecycleOwner(viewLifecycleOwner)
            .cornerRadius(24f)
            .show()
    }

    // True when the signed-in user is the seller of the current chat's listing
    val selling: Boolean
        get() = chatViewModel.chat.value?.let { chat ->
            chat.sellerId == mainViewModel.userId.toInt()
        } == true

    /**
     * Chooses the offer sheet's amount. Example: offerStatus MADE with offerPrice 80 gives the
     * chat's 80, formatted with its offer currency. Any other status, or a null price or currency,
     * falls back to the listing's price, and if the listing has not loaded either, the current
     * amount stays as it is.
     */
    fun updateOfferAmount() {
        // Throws if the chat has not loaded, which is why onViewCreated only calls this from the
        // fetchChat callback.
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
            chatViewModel.offerAmount.setValueUnlessEqual(offerAmount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Switches to the marketplace status bar color; onDestroyView restores the default.
        requireActivity().window.statusBarColor = getColor(R.color.marketplaceColorPrimaryDark)

        with(toolbarViewModel) {
            // The title follows the listing's title and the subtitle follows the chat's title; a
            // null chat clears both.
            this@MarketplaceMessagesFragment.observe(chatViewModel.chat) {
                title.value = it?.marketplaceListing?.title
                subtitle.value = it?.title
            }
            imageStart.value = getDrawable(R.drawable.ic_arrow_back_48px)
            handleStartOnClick.value = View.OnClickListener {
                findNavController().navigateUp()
            }
            imageSecondEnd.value = getDrawable(R.drawable.ic_new_releases_48px)
            // This button and the disclaimer swap places: tapping the button hides it and shows
            // the disclaimer, and dismissing the disclaimer brings the button back.
            imageSecondEndVisible.value = true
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

        // Pairs with the add at the end of onViewCreated; the !! throws if the listener collection
        // is null.
        getNotificationReceiveListeners()!!.remove(receiveListener)

        // The safe call skips the reset when the fragment is already detached from its activity.
        activity?.window?.statusBarColor = getColor(R.color.colorPrimaryDark)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener!!.loading.addSource(marketplaceViewModel.loading) { loading, _ -> loading }
        // The cast assumes MainActivity hosts this fragment and throws ClassCastException
        // otherwise; errors from both view models go to its general handler.
        observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        listener!!.loading.addSource(chatViewModel.loading) { loading, _ -> loading }
        observe(chatViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // The offer amount is computed only after the chat has loaded, because updateOfferAmount
        // dereferences the chat; the chat's messages and listing are fetched then too.
        chatViewModel.fetchChat(navArgs.chatId, navArgs.listingId, navArgs.chat) {
            updateOfferAmount()
            chatViewModel.fetchChatMessages()
            // The amount is computed again here because the listing price is the fallback when the
            // chat has no offer in the MADE state, and the listing arrives only now.
            marketplaceViewModel.fetchListing(chatViewModel.chat.value!!.listingId) { updateOfferAmount() }
        }

        // Registered after the fetch starts, so a push that arrives before the chat loads does not
        // match the chat id and is ignored.
        getNotificationReceiveListeners()!!.add(receiveListener)
    }

    /**
     * Scrolls to adapter position 0, which every caller here uses as the newest message. post
     * delays the scroll to a later turn of the UI thread instead of running it at once, and
     * requireView throws if the view is already gone.
     */
    fun scrollToLatest() =
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
            recyclerView.post { recyclerView.scrollToPosition(0) }
        }
}
