package com.jaldedex.client.fragment.chat

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.common.retrofit.model.MaskedAuthenticatorProfile
import com.jaldedex.common.retrofit.model.RequestMessage
import typecheck.ValueTypeCheck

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
                id = request.authenticatorId,
                name = request.authenticator?.name,
                profileImageUrl = request.authenticator?._profileImageUrl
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
                    if (!ValueTypeCheck.isSuppressed(List::class.java) &&
                      liveData.value !is String
                    )
                        Q_2.t(
                            "setValueUnlessEqual",
                            null,
                            Q_2.n(
                                List::class.java,
                                "Not comparing ",
                                ". Use copy(), or try applyValue or resetValue instead."
                            ),
                            1,
                            null
                        )
                } else {
                    if (!B0.u(liveData, requestMessages)) {
                        liveData.value = requestMessages
                    }
                }
            }
        }


    /**
     * If a handle is provided, the value should be saved into that handle.
     */
    handle?.let { Q_2.s(key, liveData, it, key) }
  }
}
