package com.jaldedex.client.fragment.chat

import android.view.View
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus
import com.jaldedex.common.retrofit.model.Chat
import com.github.fennoza.android.lifecycle.isComparable

/**
 * Derives the archive action from each chat value and updates liveData only when the listener
 * changes.
 */
class ArchiveActionObserver(
    private val liveData: MutableLiveData<View.OnClickListener?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: MarketplaceMessagesFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null value keeps the current listener, but the state is still saved below.
        if (value != null) {
            val chat = value as Chat
            // Only the seller gets the action (the screen's archive dialog). It is withheld while
            // the offer is MADE or ACCEPTED and once the chat is archived; a null archived flag
            // counts as not archived.
            val listener =
                if (fragment.selling && chat.offerStatus != MarketplaceOfferStatus.MADE &&
                    chat.offerStatus != MarketplaceOfferStatus.ACCEPTED && chat.archived != true
                ) fragment.archiveOnClick
                else null
            // Only updates the live data when the listener actually changes
            if (liveData.value == null) {
                if (listener != null) {
                    liveData.value = listener
                }
            } else if (listener == null) {
                if (liveData.value != null) {
                    liveData.value = listener
                }
            } else if (liveData.value === listener) {
                // Same instance as before, so liveData is left as is. The warning is skipped for
                // value types and Strings.
                if (!isComparable(View.OnClickListener::class.java) && (liveData.value as Any?) !is String) {
                    Log.w("setValueUnlessEqual", "Not comparing ${View.OnClickListener::class.java}. Use copy(), or try applyValue or resetValue instead.")
                }
            } else if (!liveData.value!!.equals(listener)) {
                liveData.value = listener
            }
        }
        // Saved on every call, whether or not the listener changed.
        if (handle != null) {
            handle.set(key, liveData.value)
        }
    }
}
