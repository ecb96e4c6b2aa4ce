/*
 * Produces the lazily built pieces of the marketplace messages screen from an integer code: the
 * message list adapter, live data derived with reselect from the chat, listing or message list,
 * dialogs, and completion callbacks. Several codes chain: code 1 fetches the listing and passes
 * code 14, which fetches messages and passes code 16 to scroll to the newest one, while code 11
 * wraps next-page loading whose completion code is 15. Codes outside 0 to 19 all fall to the
 * accept branch.
 */
package com.jaldedex.client.fragment.chat

import callbacks.MessagesAdapterItemClickListener
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks

/**
 * Factory whose result is selected by [action]: lazily built adapters, derived live data,
 * dialogs and completion callbacks of [MarketplaceMessagesFragment].
 */
class MarketplaceMessagesLiveDataFactory(
    val fragment: MarketplaceMessagesFragment,
    val action: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (action) {
            0 -> with(fragment) {
                // Builds the adapter over the same live message list the fragment reads elsewhere,
                // with a click listener carrying a done icon, and the current user id converted
                // with toInt and supplied under the BR.userId binding variable.
                LiveListRecyclerViewAdapter(
                    viewLifecycleOwner,
                    R.layout.fragment_marketplace_messages_holder,
                    messagesLazy.value,
                    MessagesAdapterCallback.instance,
                    LiveListRecyclerViewAdapter.OnItemClickListener(
                        MessagesAdapterItemClickListener(
                            7,
                            this,
                            getDrawable(R.drawable.ic_round_done_24)
                        )
                    ),
                    null,
                    mapOf(BR.userId to mainViewModel.userId.toInt())
                )
            }

            1 -> with(fragment) {
                // Uses the listing id of the loaded chat, so the !! throws if the chat has not
                // loaded yet; code 14 is supplied as the follow-up, which loads the messages and
                // updates the offer amount.
                marketplaceViewModel.fetchListing(
                    chatViewModel.chat.value!!.listingId,
                    liveDataFactory = MarketplaceMessagesLiveDataFactory(
                        this,
                        14
                    )
                )
                Unit
            }

            2 -> with(fragment) {
                chatViewModel.chat.reselect(
                    DeclineOnClickReselect(
                        this
                    )
                )
            }

            3 -> with(fragment) {
                chatViewModel.chat.reselect(
                    UnreserveOnClickReselect(
                        this
                    )
                )
            }

            4 -> with(fragment) {
                chatViewModel.chat.reselect(
                    SoldOnClickReselect(
                        this
                    )
                )
            }

            5 -> with(fragment) {
                chatViewModel.chat.reselect(
                    ReviewBuyerOnClickReselect(
                        this
                    )
                )
            }

            6 -> with(fragment) {
                // Reselects over both the chat and the listing rather than the chat alone.
                listOf(
                    chatViewModel.chat,
                    marketplaceViewModel.listing
                ).reselect(
                    AuthenticateOnClickReselect(
                        this
                    )
                )
            }

            7 -> with(fragment) {
                chatViewModel.chat.reselect(
                    MakeOfferOnClickReselect(
                        this
                    )
                )
            }

            8 -> with(fragment) {
                chatViewModel.chat.reselect(
                    EditOfferOnClickReselect(
                        this
                    )
                )
            }

            9 -> with(fragment) {
                chatViewModel.chat.reselect(
                    CancelOfferOnClickReselect(
                        this
                    )
                )
            }

            10 -> with(fragment) {
                chatViewModel.chat.reselect(
                    ReviewSellerOnClickReselect(
                        this
                    )
                )
            }

            // Returns the runnable that loads the next page of marketplace messages; it only
            // fetches when the current response reports another page.
            11 -> MarketplaceChatPaginationRunnable(
                fragment,
                1
            )

            12 -> with(fragment) {
                // The bottom sheet's content is delegated to MarketplaceMessagesCallback code 2,
                // which inflates the actions layout into it.
                bottomSheet {
                    MarketplaceMessagesCallback(
                        this@with,
                        2
                    ).invoke(this)
                }
            }

            13 -> with(fragment) {
                chatViewModel.chat.reselect(
                    DisclaimerVisibleReselect(
                        this
                    )
                )
            }

            14 -> with(fragment) {
                chatViewModel.fetchChatMessages(
                    liveDataFactory = MarketplaceMessagesLiveDataFactory(
                        this,
                        16
                    )
                )

                updateOfferAmount()
                Unit
            }

            15 -> with(fragment) {
                // Clears the loading flag that the next-page runnable set before fetching, then
                // logs the screen view.
                messagesOnLoadMore.setLoading(false)
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                Unit
            }

            16 -> {
                fragment.scrollToLatest()
                Unit
            }

            17 -> with(fragment) {
                // Closes the actions sheet before navigating up.
                actionsBottomSheet.dismiss()
                navigateUp()
                Unit
            }

            18 -> with(fragment) {
                // Derives its value from both the chat and its marketplace messages instead of the
                // chat alone.
                listOf(
                    chatViewModel.chat,
                    chatViewModel.marketplaceMessages
                ).reselect(
                    MessagesReselect(
                        this
                    )
                )
            }

            19 -> with(fragment) {
                chatViewModel.chat.reselect(
                    ArchiveOnClickReselect(
                        this
                    )
                )
            }

            else -> with(fragment) {
                // Reached by every code not matched above, not only one specific value, so an
                // unexpected code yields the accept handler.
                chatViewModel.chat.reselect(
                    AcceptOnClickReselect(
                        this
                    )
                )
            }
        }
    }

}
