/*
 * Handles two clicks on RequestMessagesFragment, chosen by caseIndex. Index 0 sends the trimmed
 * message text for the current request and turns on the loading state; any other index navigates
 * up. When the send completes, the input is cleared and the list scrolls to the latest message.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import android.widget.EditText
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.takeIfTruthy

class RequestMessagesSendClickListener(
    val fragment: RequestMessagesFragment,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        when (caseIndex) {
            0 -> {
                // Content that is null, or that takeIfTruthy rejects after trimming, sends nothing
                // and leaves the loading state untouched.
                fragment.chatViewModel.content.value?.trim()?.takeIfTruthy()?.let { contentValue ->
                    fragment.listener?.loading?.setValueUnlessEqual(true)
                    // Whether the message input had focus when sending
                    val inputFocused = fragment.view?.findViewById<EditText>(2131428815)?.isFocused
                    // The request id comes from a !! on the loaded request, so this click needs
                    // the request to be set already.
                    fragment.chatViewModel.createRequestMessage(
                        requestId = fragment.requestViewModel.request.value!!.id,
                        content = contentValue,
                        { fragment.chatViewModel.content.value = ""; fragment.scrollToLatest() }
                    )
                }
            }
            else -> fragment.navigateUp()
        }
    }
}
