/*
 * A property reference to MarketplaceMessage.longId, shared through one instance. get casts its
 * receiver, so any other receiver type throws ClassCastException.
 */
package com.jaldedex.client.fragment.chat

import com.jaldedex.common.retrofit.model.MarketplaceMessage
import kotlin.jvm.internal.PropertyReference1Impl

internal class MarketplaceMessageLongId : PropertyReference1Impl(MarketplaceMessage::class.java, "longId", "getLongId()J", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MarketplaceMessage).longId
    }

    companion object {
        @JvmField
        val instance = MarketplaceMessageLongId()
    }
}
