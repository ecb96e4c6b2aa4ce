package com.jaldedex.client.fragment.chat

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import valuetypes.ValueTypeCheck

/**
 * Rebuilds the messages list with sender profiles, publishes it to liveData, then passes it to
 * handle under key.
 */
class MarketplaceMessagesReselect(@JvmField val liveData: m_2<Any?>, @JvmField val handle: SavedStateHandle?, @JvmField val key: String, @JvmField val fragment: MarketplaceMessagesFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val list: List<MarketplaceMessage>? = fragment.chatViewModel.marketplaceMessages.value
        // Attach the sender's profile to each message: the current user, the chat partner or the message's own
        val newValue: List<MarketplaceMessage> = if (list != null) {
            // Messages are changed in place, so the new list holds the same instances as the
            // source list.
            val arrayList = ArrayList<MarketplaceMessage>(list.size)
            for (marketplaceMessage in list) {
                val userId = marketplaceMessage.userId
                val myUserId = fragment.mainViewModel.userId.toInt()
                // A null userId never counts as the current user.
                marketplaceMessage.user = if (userId == null || userId != myUserId) {
                    val value = fragment.chatViewModel.chat.value
                    // When userId is null and the chat or its user is missing, both sides are null
                    // and match, so the message gets a null user.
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
                    // Order is ignored: [a, b] against [b, a] passes both checks, so a reorder
                    // alone is not published.
                    if (liveDataValue.size != newValue.size || !liveDataValue.containsAll(newValue)) {
                        liveData.value = newValue
                    }
                } else {
                    if (liveData.value === newValue) {
                        if (!ValueTypeCheck.isValueType(List::class.java) && liveData.value !is String) {
                            Q_2.t("setValueUnlessEqual", null, Q_2.n(List::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null)
                        }
                    } else {
                        if (!B0.u(liveData, newValue)) {
                            liveData.value = newValue
                        }
                    }
                }
            }
        }

        val handle = handle
        // Without a handle the value lives only in liveData.
        if (handle != null) {
            Q_2.s(key, liveData, handle, key)
        }
    }

}
