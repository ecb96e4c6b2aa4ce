package com.jaldedex.client.fragment.chat

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.lifecycle.isComparable
import com.jaldedex.common.retrofit.model.MaskedAuthenticatorProfile
import com.jaldedex.common.retrofit.model.RequestMessage

/**
 *
 * Delegates a liveData to a reselect function. If the handle is not null, the value is saved into the handle.
 *
 */
class MessagesReselect(
    private val liveData: MediatorLiveData<List<RequestMessage>>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: RequestMessagesFragment
) : (Any?) -> Unit {

  /**
   * Invokes the reselect function and binds the result to the liveData.
   */
  override fun invoke(o: Any?) {

    // The argument is ignored and the list is always rebuilt from the chat messages. Each
    // message's user is replaced in place, and a missing list becomes empty.
    val requestMessages = fragment.chatViewModel.requestMessages.value?.map { request ->
      if (request.authenticatorId != null) {
        // Messages with an authenticator show a masked profile built from its id, name and image.
        request.user =
            MaskedAuthenticatorProfile(
                authenticatorId = request.authenticatorId,
                authenticatorName = request.authenticator?.name,
                authenticatorProfileImageUrl = request.authenticator?._profileImageUrl
            )
      } else {
        // Only the current user's own messages take the latest me value; all others keep their
        // existing user.
        request.user = if (request.userId != fragment.mainViewModel.userId.toInt()) {
          request.user
        } else {
          fragment.mainViewModel.me.value
        }
      }
      request
    } ?: emptyList()

      /**
         * Sets a value if it is different from the currently set value.
         */
        if (liveData.value == null) {
            // The first non-null list is set directly.
            if (requestMessages != null) liveData.value = requestMessages
        } else {
            if (requestMessages == null) {
                if (liveData.value != null) liveData.value = requestMessages
            } else {
                if (liveData.value is List<*> && requestMessages is List<*>) {
                    // A new value is set only when the size differs or some incoming message is
                    // missing. The same messages in another order keep the current value.
                    if ((liveData.value as List<*>).size != requestMessages.size || !(liveData.value as Collection<RequestMessage>).containsAll(
                            requestMessages
                        )
                    ){
                        liveData.value = requestMessages
                    }
                } else if (liveData.value === requestMessages) {
                    if (!isComparable(List::class.java) &&
                      liveData.value !is String
                    )
                        Log.w("setValueUnlessEqual", "Not comparing ${List::class.java}. Use copy(), or try applyValue or resetValue instead.")
                } else {
                    if (liveData.value != requestMessages) {
                        liveData.value = requestMessages
                    }
                }
            }
        }


    /**
     * If a handle is provided, the value should be saved into that handle.
     */
    handle?.set(key, liveData.value)
  }
}
