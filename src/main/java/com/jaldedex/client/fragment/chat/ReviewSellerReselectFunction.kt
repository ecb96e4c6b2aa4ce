package com.jaldedex.client.fragment.chat

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.util.setValueUnlessEqual
import com.jaldedex.client.NavGraphMarketplaceArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.MarketplaceReviewButtonType
import com.jaldedex.common.retrofit.model.AssetImage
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
                View.OnClickListener {
                    // Button type is read at click time, but the ids come from the chat captured
                    // when the listener was built.
                    if (fragment.chatViewModel.chat.value?.marketplaceReviewButton == MarketplaceReviewButtonType.VIEW_REVIEW) {

                        // Both ids must be non-null or the click throws.
                        val listingId = chat.listingId!!
                        val sellerId = chat.sellerId!!

                        val arguments = NavGraphMarketplaceArgs(
                            listingId = listingId,
                            chatId = sellerId
                        ).toBundle()

                        fragment.navigate(
                            R.id.action_global_reviewSellerFragment,
                            arguments
                        )
                    } else {

                        val reviewPhotosLiveData = fragment.marketplaceViewModel.reviewPhotos

                        // Existing review photos are only preloaded when editing a review
                        reviewPhotosLiveData.value = chat.marketplaceReview?.let { review ->

                            if (chat.marketplaceReviewButton == MarketplaceReviewButtonType.EDIT_REVIEW) {
                                // Ids start at 1, so two URLs give ids 1 and 2.
                                review.imageUrls.mapIndexed { index, url ->
                                    AssetImage(
                                        id = index.plus(1),
                                        url = url
                                    )
                                }
                            } else null
                        } ?: emptyList()

                        fragment.navigate(R.id.marketplaceReviewSellerFragment)
                    }
                }
            }
        }

        // Runs even for a null value, saving whatever listener is current.
        handle?.let { it[key] = liveData.value }
    }
}
