/*
 * Holds state for chat screens: chat lists, one current chat, marketplace and service-request
 * messages, their paging responses, and loading and error flags. All of it except the loading and
 * error flags lives in SavedStateHandle, so it survives process recreation. Each action first sets
 * the loading flag, then calls ClientRetrofitService with a ChatResultHandler built from this view
 * model, the caller's callback and an integer tag. Actions that read chat.value need fetchChat to
 * have set a chat first. Views observe the read-only LiveData, while the internal sources stay
 * writable within the module.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.model.RequestMessage
import com.jaldedex.common.retrofit.response.PaginatedResponse
import java.math.BigDecimal

class ChatViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * Set by code in the module when a request fails; the mediator below forwards it to error.
     */
    internal val errorSource = MutableLiveData<RetrofitResult.Error?>()
    // Passes each error on once, then clears the source
    val error: LiveData<RetrofitResult.Error?> = MediatorLiveData<RetrofitResult.Error?>().apply {
        addSource(errorSource) {
            setValueUnlessEqual(it)
            // Clearing sets errorSource to null, which runs this observer again with null and so
            // resets error as well. The null check stops that second run from setting null again,
            // which would loop because MutableLiveData dispatches on every set.
            if (errorSource.value != null && errorSource.value != null)
                errorSource.value = null
        }
    }

    internal val loadingSource = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingSource

    /**
     * Saved under the key requestMessages with an empty-list default, so a recreated process
     * restores the last list.
     */
    internal val requestMessagesSource = state.getLiveData("requestMessages", emptyList<RequestMessage>())
    val requestMessages: LiveData<List<RequestMessage>> = requestMessagesSource

    /**
     * Stays null until a page response is stored under this key.
     */
    internal val requestMessagesPaginatedResponseSource = state.getLiveData<PaginatedResponse<*>?>(
        "requestMessagesPaginatedResponse")
    val requestMessagesPaginatedResponse: LiveData<PaginatedResponse<*>?> = requestMessagesPaginatedResponseSource

    /**
     * Paging offsets for both fetchChatsNext and fetchChatsArchivedNext are counted from this
     * list, which is saved under the key chatChats.
     */
    internal val chatsSource = state.getLiveData("chatChats", emptyList<Chat>())
    val chats: LiveData<List<Chat>> = chatsSource

    internal val chatsPaginatedResponseSource = state.getLiveData<PaginatedResponse<*>?>("chatsPaginatedResponse")
    val chatsPaginatedResponse: LiveData<PaginatedResponse<*>?> = chatsPaginatedResponseSource

    internal val chatSource = state.getLiveData<Chat?>("chatChat")
    val chat: LiveData<Chat?> = chatSource

    internal val marketplaceMessagesSource = state.getLiveData("marketplaceMessages", emptyList<MarketplaceMessage>())
    val marketplaceMessages: LiveData<List<MarketplaceMessage>> = marketplaceMessagesSource

    internal val marketplaceMessagesPaginatedResponseSource = state.getLiveData<PaginatedResponse<*>?>(
        "marketplaceMessagesPaginatedResponse")
    val marketplaceMessagesPaginatedResponse: LiveData<PaginatedResponse<*>?> = marketplaceMessagesPaginatedResponseSource

    /**
     * Exposed as the writable LiveData from getLiveData, so callers set the text directly and it
     * is restored under chatContent.
     */
    val content = state.getLiveData("chatContent", "")

    /**
     * Kept as text, while createChatMessageOfferMake takes a BigDecimal, so the caller converts it
     * before sending.
     */
    val offerAmount = state.getLiveData("chatOfferAmount", "")

    /**
     * Passing setLoading as false sends the message without raising the loading flag. chat.value
     * must be set, or the !! throws NullPointerException.
     */
    fun createChatMessage(
        setLoading: Boolean = true,
        content: String?,
        images: List<AssetImage>?,
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(setLoading)
        ClientRetrofitService.postUserChatMessage(
            chat.value!!.id,
            content,
            images,
            onResult = ChatResultHandler(this, callback, 2),
        )
    }

    /**
     * Like the decline, cancel and make calls, this always raises the loading flag and acts on the
     * current chat's id.
     */
    fun createChatMessageOfferAccept(
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(true)
        ClientRetrofitService.postUserChatMessageOfferAccept(
            chat.value!!.id,
            onResult = ChatResultHandler(this, callback, 1),
        )
    }

    fun createChatMessageOfferCancel(
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(true)
        ClientRetrofitService.postUserChatMessageOfferCancel(
            chat.value!!.id,
            onResult = ChatResultHandler(this, callback, 13),
        )
    }

    fun createChatMessageOfferDecline(
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(true)
        ClientRetrofitService.postUserChatMessageOfferDecline(
            chat.value!!.id,
            onResult = ChatResultHandler(this, callback, 7),
        )
    }

    /**
     * The price is sent as a BigDecimal, so no floating-point rounding happens on the client side.
     */
    fun createChatMessageOfferMake(
        price: BigDecimal,
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(true)
        ClientRetrofitService.postUserChatMessageOfferMake(
            chat.value!!.id,
            price,
            onResult = ChatResultHandler(this, callback, 11),
        )
    }

    /**
     * Addresses a service request by its id rather than the current chat, so it does not need
     * fetchChat first.
     */
    fun createRequestMessage(
        requestId: Int,
        content: String,
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(true)
        ClientRetrofitService.postServiceRequestMessage(
            requestId,
            content,
            onResult = ChatResultHandler(this, callback, 15),
        )
    }

    /**
     * Unlike the other actions, the chat id is passed in explicitly and the callback is required.
     */
    fun deleteChat(chatId: Int, callback: () -> Unit) {
        loadingSource.setValueUnlessEqual(true)
        ClientRetrofitService.deleteUserChat(
            chatId,
            ChatResultHandler(this, callback, 5),
        )
    }

    fun emptyChats() {
        chatsSource.value = emptyList()
    }

    /**
     * Clears both message lists but leaves their paginated response fields as they were.
     */
    fun emptyMessages() {
        requestMessagesSource.value = emptyList()
        marketplaceMessagesSource.value = emptyList()
    }

    fun fetchChat(
        chatId: Int? = null,
        listingId: Int? = null,
        preload: Chat? = null,
        setLoading: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        val callbackOrEmpty = callback ?: {}
        // The callback runs only once, even when a preload has already been shown
        var invoked = false
        val callbackOnce = {
            if (!invoked) {
                invoked = true
                callbackOrEmpty()
            }
        }

        // A preload is shown and the callback fires at once. When the handler later tries to fire
        // it again, callbackOnce ignores the call.
        if (preload != null) {
            chatSource.setValueUnlessEqual(preload)
            callbackOnce()
        }

        loadingSource.setValueUnlessEqual(setLoading)
        val handler: (RetrofitResult<Chat?>) -> Unit = ChatResultHandler(this, callbackOnce, 16)
        // Branch order matters. With a preload of chat id 7 and no chatId, the second branch
        // refetches id 7 because chatSource was just set. listingId is used only when no chat is
        // known. With nothing to go on, an IllegalArgumentException error is posted and no request
        // is made.
        when {
            chatId?.takeIfTruthy() != null ->
                ClientRetrofitService.getUserChat(
                    chatId!!,
                    handler,
                )
            chatSource.value != null ->
                ClientRetrofitService.getUserChat(
                    chatSource.value!!.id,
                    handler,
                )
            listingId?.takeIfTruthy() != null ->
                ClientRetrofitService.postUserChat(
                    listingId!!,
                    handler,
                )
            else -> errorSource.value = RetrofitResult.Error(IllegalArgumentException())
        }
    }

    /**
     * Loads the first page by sending a null offset. limit is passed through, and null leaves the
     * page size to the server.
     */
    fun fetchChatMessages(setLoading: Boolean = true, limit: Int? = null, callback: (() -> Unit)? = null) {
        loadingSource.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getUserChatMessages(
            chat.value!!.id,
            offset = null, limit = limit,
            onResult = ChatResultHandler(this, callback, 14),
        )
    }

    /**
     * Loads the next page using the number of messages already held as the offset. For example, 30
     * loaded messages give offset 30, and a null list sends a null offset, just like a first-page
     * load.
     */
    fun fetchChatMessagesNext(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingSource.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getUserChatMessages(
            chat.value!!.id,
            marketplaceMessagesSource.value?.size,
            limit = null, onResult = ChatResultHandler(this, callback, 4),
        )
    }

    fun fetchChats(
        setLoading: Boolean = true,
        buyerId: Int? = null,
        sellerId: Int? = null,
        listingId: Int? = null,
        limit: Int? = null,
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getUserChats(
            buyerId,
            sellerId,
            listingId,
            offset = null, limit = limit,
            onResult = ChatResultHandler(this, callback, 6),
        )
    }

    /**
     * Loads the first page of archived chats with a null offset, using the same pattern as
     * fetchChats.
     */
    fun fetchChatsArchived(setLoading: Boolean = true, limit: Int? = null, callback: (() -> Unit)? = null) {
        loadingSource.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getUserChatsArchived(
            offset = null, limit = limit,
            onResult = ChatResultHandler(this, callback, 0),
        )
    }

    /**
     * The offset is the size of the shared chats list, so it lines up only while that list holds
     * archived chats.
     */
    fun fetchChatsArchivedNext(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingSource.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getUserChatsArchived(
            chatsSource.value?.size,
            limit = null, onResult = ChatResultHandler(this, callback, 8),
        )
    }

    /**
     * Pass the same buyer, seller and listing filters as the earlier fetchChats call, because the
     * offset counts the chats already listed.
     */
    fun fetchChatsNext(
        setLoading: Boolean = true,
        buyerId: Int? = null,
        sellerId: Int? = null,
        listingId: Int? = null,
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getUserChats(
            buyerId,
            sellerId,
            listingId,
            chatsSource.value?.size,
            limit = null, onResult = ChatResultHandler(this, callback, 3),
        )
    }

    /**
     * Unlike the Next variant, this has no setLoading parameter and always raises the loading
     * flag.
     */
    fun fetchRequestMessages(
        requestId: Int,
        limit: Int? = null,
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(true)
        ClientRetrofitService.getServiceRequestMessages(
            requestId,
            offset = null, limit = limit,
            onResult = ChatResultHandler(this, callback, 10),
        )
    }

    /**
     * The offset is the size of the request messages list. For example, 15 loaded messages request
     * from 15 onward.
     */
    fun fetchRequestMessagesNext(
        requestId: Int,
        setLoading: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        loadingSource.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getServiceRequestMessages(
            requestId,
            requestMessagesSource.value?.size,
            limit = null, onResult = ChatResultHandler(this, callback, 9),
        )
    }

    /**
     * The archive flag sets the chosen state directly, so calling twice with the same value does
     * not flip it back.
     */
    fun toggleChatArchive(archive: Boolean, callback: (() -> Unit)? = null) {
        loadingSource.setValueUnlessEqual(true)
        ClientRetrofitService.patchUserChatArchive(
            chat.value!!.id,
            archive,
            ChatResultHandler(this, callback, 12),
        )
    }
}
