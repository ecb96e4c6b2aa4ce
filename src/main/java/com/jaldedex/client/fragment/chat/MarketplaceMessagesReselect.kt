/*
 * Rebuilds the chat's message list with a sender profile attached to each message. It then
 * publishes the list into the MediatorLiveData only when the content differs, and mirrors the
 * result into SavedStateHandle. It reads messages and the chat from the fragment's chatViewModel
 * and the current user from mainViewModel. The argument to invoke is ignored, so any trigger
 * recomputes from the current values.
 */
package com.jaldedex.client.fragment.chat

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.lifecycle.isComparable
import com.jaldedex.common.retrofit.model.MarketplaceMessage

class MarketplaceMessagesReselect(@JvmField val liveData: MediatorLiveData<List<MarketplaceMessage>>, @JvmField val handle: SavedStateHandle?, @JvmField val key: String, @JvmField val fragment: MarketplaceMessagesFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val list: List<MarketplaceMessage>? = fragment.chatViewModel.marketplaceMessages.value
        // Attach the sender's profile to each message: the current user, the chat partner or the message's own
        val newValue: List<MarketplaceMessage> = if (list != null) {
            val arrayList = ArrayList<MarketplaceMessage>(list.size)
            for (marketplaceMessage in list) {
                val userId = marketplaceMessage.userId
                // The user id from mainViewModel is converted with toInt and compared as an Int
                // against each message's userId.
                val myUserId = fragment.mainViewModel.userId.toInt()
                // The user is set on the same message objects, so the source list's items are
                // changed too.
                marketplaceMessage.user = if (userId == null || userId != myUserId) {
                    val value = fragment.chatViewModel.chat.value
                    // If userId is null and the chat or its user is missing, both sides are null,
                    // so the message's user becomes null.
                    if (userId == value?.user?.id) {
                        fragment.chatViewModel.chat.value?.user
                    } else {
                        marketplaceMessage.user
                    }
                } else {
                    fragment.mainViewModel.me.value
                }
                arrayList.add(marketplaceMessage)
            }
            arrayList
        } else {
            // A null source list publishes an empty list rather than null.
            emptyList()
        }

        // Only publish the new list when it differs from the current value
        if (liveData.value == null) {
            if (newValue != null) {
                liveData.value = newValue
            }
        } else {
            if (newValue == null) {
                if (liveData.value != null) {
                    liveData.value = newValue
                }
            } else {
                if (liveData.value is List<*> && newValue is List<*>) {
                    val liveDataValue = liveData.value as List<*>
                    // Size plus containsAll ignores order: [a, b] against [b, a] does not trigger
                    // an update.
                    if (liveDataValue.size != newValue.size || !liveDataValue.containsAll(newValue)) {
                        liveData.value = newValue
                    }
                } else {
                    if (liveData.value === newValue) {
                        if (!isComparable(List::class.java) && liveData.value !is String) {
                            Log.w("setValueUnlessEqual", "Not comparing ${List::class.java}. Use copy(), or try applyValue or resetValue instead.")
                        }
                    } else {
                        if (liveData.value != newValue) {
                            liveData.value = newValue
                        }
                    }
                }
            }
        }

        val handle = handle
        if (handle != null) {
            // The saved state always receives the current liveData value, even when no new value
            // was set.
            handle.set(key, liveData.value)
        }
    }

}
