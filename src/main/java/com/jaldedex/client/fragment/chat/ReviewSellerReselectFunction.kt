package com.jaldedex.client.fragment.chat

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.model.Chat

/**
 * Maps a Chat to the review button's click listener and mirrors the result into handle under key.
 */
class ReviewSellerReselectFunction(
    private val liveData: MutableLiveData<View.OnClickListener?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: MarketplaceMessagesFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        (value as Chat?)?.let { chat ->

            // Only buyers get a listener, and only when the chat offers a review button
            liveData setValueUnlessEqual if (fragment.selling || chat.marketplaceReviewButton == null) {
                null
            } else {
                // The screen's seller review listener: the rating dialog, then the review form.
                fragment.reviewSellerOnClick
            }
        }

        // Runs even for a null value, saving whatever listener is current.
        handle?.let { it[key] = liveData.value }
    }
}
