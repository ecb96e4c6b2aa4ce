/*
 * Decides whether the marketplace chat disclaimer shows and writes that into the given
 * MediatorLiveData, copying the result into a SavedStateHandle under the key when one is given.
 * The fragment passes each chat emission through invoke. The disclaimer shows when the chat has at
 * most one message and its id is absent from the skipped-disclaimer preference string that
 * handleDisclaimerOnClick appends to.
 */
package com.jaldedex.client.fragment.chat

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.contains
import com.jaldedex.common.retrofit.model.Chat

class DisclaimerVisibleReselect(
    private val action: MediatorLiveData<Boolean>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: MarketplaceMessagesFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = update(p1)

    fun update(value: Any?) {
        if (value != null) {
            // Any non-null value that is not a Chat throws ClassCastException here.
            val chat = value as Chat
            // Shown for new chats unless the user skipped the disclaimer for this chat
            val visible = chat.messageCount <= 1 && fragment.run {
                !requireContext().getSharedPreferences(requireContext().packageName, 0)
                    .getString("skippedMarketplaceChatDisclaimer", "")
                    .contains(chat.id.toString())
            }
            action.setValueUnlessEqual(visible)
        }

        // This runs even for a null value, so the handle receives the last computed value, which
        // is null before the first chat arrives.
        handle?.set(key, action.value)
    }
}
