package com.jaldedex.client.viewmodel

import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.exhaustive
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.model.RequestMessage
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Handles the chat calls of [ChatViewModel] by mode: pages of chats (0, 6 replace; 3, 8 append), of
 * marketplace messages, newest first (14 replaces; 4 appends), of request messages, oldest first (10
 * replaces; 9 appends); a sent marketplace message or offer step (1, 2, 7, 11, 13) goes first, a sent
 * request message (15) last; a fetched chat (16) is held as the open chat; deleting (5) and archiving
 * (12) only call back.
 */
class ChatResultHandler(
    private val viewModel: ChatViewModel,
    private val callback: (() -> Unit)?,
    private val mode: Int
) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>): Unit = with(viewModel) {
        loadingSource.setValueUnlessEqual(false)
        when (result) {
            is RetrofitResult.Success -> {
                val data = result.data
                when (mode) {
                    0, 6, 3, 8 -> (data as PaginatedResponse<*>?)?.let {
                        chatsSource.page(it.data, mode == 3 || mode == 8)
                        chatsPaginatedResponseSource.value = it.metaOnly()
                    }
                    14, 4 -> (data as PaginatedResponse<*>?)?.let {
                        marketplaceMessagesSource.page(it.data, mode == 4)
                        marketplaceMessagesPaginatedResponseSource.value = it.metaOnly()
                    }
                    10, 9 -> (data as PaginatedResponse<*>?)?.let {
                        requestMessagesSource.page(it.data, mode == 9)
                        requestMessagesPaginatedResponseSource.value = it.metaOnly()
                    }
                    1, 2, 7, 11, 13 -> if (data != null) marketplaceMessagesSource.value = listOf(data as MarketplaceMessage) + marketplaceMessagesSource.value.orEmpty()
                    16 -> chatSource.setValueUnlessEqual(data as Chat?)
                    15 -> if (data != null) requestMessagesSource.value = requestMessagesSource.value.orEmpty() + data as RequestMessage
                }
                callback?.invoke()
            }
            is RetrofitResult.Error -> errorSource.value = result
        }.exhaustive
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableLiveData<List<T>>.page(data: List<*>, append: Boolean) {
        value = (if (append) value.orEmpty() else emptyList()) + data as List<T>
    }
}
