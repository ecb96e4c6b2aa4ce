/*
 * Supplies a Long id for a list item by casting it to RequestMessage.
 */
package com.jaldedex.client.fragment.chat

import com.jaldedex.common.retrofit.model.RequestMessage

class MessagesAdapterLongId : (Any?) -> Long {
  override fun invoke(message: Any?): Long = (message as RequestMessage).longId
}
