/*
 * Decides whether the authenticate action is offered and publishes its listener, or null, into a
 * MutableLiveData, then copies the result into the SavedStateHandle when one is given. The
 * observed value is ignored, and each call rereads the chat, the listing and the user id from the
 * fragment's view models.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus
import com.github.fennoza.android.lifecycle.isComparable

class AuthenticateActionObserver(
    private val liveData: MutableLiveData<View.OnClickListener?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: MarketplaceMessagesFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val chat = fragment.chatViewModel.chat.value
        val listener =
            if (chat != null && !fragment.selling) {
                val listing = fragment.marketplaceViewModel.listing.value
                // Offered only to a non-selling user whose id, converted with toInt(), matches the
                // listing's buyerId, while the chat's listing is SOLD or RESERVED; a null chat
                // listing counts as neither.
                if (listing != null && listing.buyerId == fragment.mainViewModel.userId.toInt() &&
                    (chat.marketplaceListing?.status == MarketplaceListingStatus.SOLD || chat.marketplaceListing?.status == MarketplaceListingStatus.RESERVED)
                ) AuthenticateOnClickListener(fragment)
                else null
            } else null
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
            if (!isComparable(View.OnClickListener::class.java) && (liveData.value as Any?) !is String) {
                Log.w("setValueUnlessEqual", "Not comparing ${View.OnClickListener::class.java}. Use copy(), or try applyValue or resetValue instead.")
            }
        } else if (!liveData.value!!.equals(listener)) {
            liveData.value = listener
        }
        if (handle != null) {
            handle.set(key, liveData.value)
        }
    }
}
