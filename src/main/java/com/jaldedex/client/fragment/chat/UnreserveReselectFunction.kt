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
 * Maps a Chat to the unreserve click listener and mirrors it into handle under key.
 */
class UnreserveReselectFunction(
    private val liveData: MutableLiveData<View.OnClickListener?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: MarketplaceMessagesFragment
) : (Any?) -> Unit {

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
                View.OnClickListener {
                    fragment.simpleDialogFragment {
                        imageDrawable = fragment.getDrawable(R.drawable.ic_check_mark_disabled)
                        text1 = fragment.getFragmentStringRes(R.string.remove_from_reserved_hint)

                        button1Text = fragment.getFragmentStringRes(R.string.yes)

                        button2Text = fragment.getFragmentStringRes(R.string.no)

                        // Only button1 sends the unreserve request; button2 has no action of its
                        // own.
                        button1OnClickListener = View.OnClickListener {
                            fragment.marketplaceViewModel.unreserveListing {
                                fragment.marketplaceViewModel.fetchListing()
                                // Messages reload only after the chat refetch returns; with 40
                                // loaded messages loadedCount is 40, and with 20 it is null.
                                fragment.chatViewModel.fetchChat {
                                    // Reload as many messages as are already shown once more than a page is loaded
                                    fragment.chatViewModel.fetchChatMessages(
                                        loadedCount = fragment.chatViewModel.chats.value?.size?.takeIf { it > 25 }
                                    ) {
                                        // Scrolling waits for the reload so the latest message is
                                        // already in the list.
                                        fragment.scrollToLatest()
                                    }
                                }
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
