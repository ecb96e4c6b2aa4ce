/*
 * Recomputes, for each chat value it receives, whether the accept-offer listener should be
 * exposed, and publishes that listener or null into a MutableLiveData the screen observes. The
 * live data is written only when the result differs from what it holds, so observers are not
 * notified again for an unchanged listener. After every call, even for a null value, the current
 * live-data value is copied into the SavedStateHandle under key when a handle was given.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus
import com.jaldedex.common.retrofit.model.Chat
import com.github.fennoza.android.lifecycle.isComparable

class AcceptOfferActionObserver(
    private val liveData: MutableLiveData<View.OnClickListener?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: MarketplaceMessagesFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value != null) {
            // Any non-null value that is not a Chat throws ClassCastException here.
            val chat = value as Chat
            // Only the seller gets the action (the screen's accept listener), and only while the
            // offer status is MADE. Otherwise the stored listener is cleared.
            val listener =
                if (fragment.selling && chat.offerStatus == MarketplaceOfferStatus.MADE)
                    fragment.acceptOnClick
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
                // The same instance is already held, so nothing is set; a warning is logged
                // depending on isComparable.
                if (!isComparable(View.OnClickListener::class.java) && (liveData.value as Any?) !is String) {
                    Log.w("setValueUnlessEqual", "Not comparing ${View.OnClickListener::class.java}. Use copy(), or try applyValue or resetValue instead.")
                }
            } else if (!liveData.value!!.equals(listener)) {
                liveData.value = listener
            }
        }
        if (handle != null) {
            handle.set(key, liveData.value)
        }
    }
}
