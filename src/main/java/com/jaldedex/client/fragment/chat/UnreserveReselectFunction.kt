/*
 * When invoked with a chat, picks the screen's unreserve listener or null, stores it in the
 * LiveData only if it differs from the current value, and then copies the LiveData's current value
 * into the saved state under the key.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus
import com.jaldedex.common.retrofit.model.Chat

class UnreserveReselectFunction(
    private val liveData: MutableLiveData<View.OnClickListener?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: MarketplaceMessagesFragment
) : (Any?) -> Unit {

    /**
     * A null value skips the update but still saves the current listener; a value that is not a
     * Chat makes the cast throw.
     */
    override fun invoke(value: Any?) {
        (value as Chat?)?.let { chat ->

            // Only the seller of a reserved listing with an accepted offer can unreserve it
            liveData setValueUnlessEqual if (
                !fragment.selling ||
                chat.offerStatus != MarketplaceOfferStatus.ACCEPTED ||
                chat.marketplaceListing?.status != MarketplaceListingStatus.RESERVED
            ) {
                null
            } else {
                // The screen's unreserve listener, which asks for confirmation first.
                fragment.unreserveOnClick
            }
        }

        // Runs even when no chat was given.
        handle?.let { it[key] = liveData.value }
    }
}
