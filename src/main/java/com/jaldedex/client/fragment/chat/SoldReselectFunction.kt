package com.jaldedex.client.fragment.chat

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getFragmentStringRes
import com.github.fennoza.android.util.setValueUnlessEqual
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus
import com.jaldedex.common.retrofit.model.Chat

/**
 * Maps a Chat to the mark-as-sold click listener and mirrors it into handle under key.
 */
class SoldReselectFunction(
    private val liveData: MutableLiveData<View.OnClickListener?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: MarketplaceMessagesFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        (value as Chat?)?.let { chat ->

            // Only the seller of a reserved listing with an accepted offer can mark it as sold
            liveData setValueUnlessEqual if (
                !fragment.selling ||
                chat.offerStatus != MarketplaceOfferStatus.ACCEPTED ||
                chat.marketplaceListing?.status != MarketplaceListingStatus.RESERVED
            ) {
                null
            } else {
                View.OnClickListener {
                    // The click only asks for confirmation; the sale is sent from button1 alone.
                    fragment.simpleDialogFragment {
                        imageDrawable = fragment.getDrawable(R.drawable.ic_exclamation)
                        text1 = fragment.getFragmentStringRes(R.string.mark_as_sold_question)
                        text2 = fragment.getFragmentStringRes(R.string.mark_as_sold_warning)
                        button1Text = fragment.getFragmentStringRes(R.string.yes)

                        button2Text = fragment.getFragmentStringRes(R.string.no)

                        button1OnClickListener = View.OnClickListener {
                            // Refetch runs in the callback, after the sale call, so listing and
                            // chat statuses reflect it.
                            fragment.marketplaceViewModel.soldOutListing {
                                fragment.marketplaceViewModel.fetchListing()
                                fragment.chatViewModel.fetchChat()
                            }
                        }
                    }.show()
                }
            }
        }

        // Runs even when value is null, saving the current listener.
        handle?.let { it[key] = liveData.value }
    }
}
