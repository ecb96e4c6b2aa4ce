/*
 * Handles four callback uses of the marketplace messages screen, picked by an integer code,
 * casting the incoming argument to the type that branch expects. The push branch reloads the
 * listing with the last known message id, the dialog and bottom sheet branches fill in a dialog
 * passed as the argument, and any other code treats the argument as an image to send.
 */
package com.jaldedex.client.fragment.chat

import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.AssetImage

/**
 * Single-argument callback whose behaviour is selected by [action]: reacting to a push
 * notification, configuring the decline dialog, filling the actions bottom sheet and
 * sending a picked image as a chat message.
 */
class MarketplaceMessagesCallback(
    val fragment: MarketplaceMessagesFragment,
    val action: Int
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return when (action) {
            0 -> with(fragment) {
                // Null when the message list is empty or not yet loaded; it is handed on to
                // QrActionRunner together with the uncached reload.
                val lastMessageId = messagesLazy.value.value?.lastOrNull()?.id
                marketplaceViewModel.fetchListing(
                    useCache = false,
                    liveDataFactory = QrActionRunner(this, lastMessageId, 0)
                )
                Unit
            }

            1 -> with(item as SimpleDialogFragment.Wrapper) {
                with(fragment) {
                    imageDrawable =
                        getDrawable(R.drawable.vector_icons8_cancel)
                    text1 = s(R.string.decline_offer)
                    button1Text = s(R.string.decline)
                    button2Text = s(R.string.cancel)
                    button1OnClickListener = DeclineDialogOnClickListener(
                        this,
                        5
                    )
                }
            }

            // Sets the actions bottom sheet layout as the dialog's custom view without vertical
            // padding; MarketplaceMessagesLiveDataFactory code 12 calls this from inside its
            // bottomSheet builder.
            2 -> with(item as MaterialDialog) {
                customView(
                    view = fragment.inflateBindingLayout(
                        R.layout.fragment_marketplace_messages_actions_bottom_sheet,
                    ),
                    noVerticalPadding = true
                )
                Unit
            }

            else -> with(fragment) {
                val image = item as AssetImage
                // Focus is read before the send so ClearInputAction receives it; a missing view or
                // field counts as unfocused, and the image is sent as the only attachment with a
                // null second argument.
                val focused = requireView().findViewById<EditText>(R.id.message)?.isFocused ?: false
                chatViewModel.createChatMessage(
                    false,
                    null,
                    listOf(image),
                    ClearInputAction(
                        this,
                        focused,
                        1
                    )::invoke
                )
                Unit
            }
        }
    }

}
