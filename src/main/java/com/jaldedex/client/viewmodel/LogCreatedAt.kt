/*
 * Reads and writes RequestLog.createdAt for Any? receivers; both methods cast, so a non-RequestLog
 * receiver or a non-Date value throws.
 */
package com.jaldedex.client.viewmodel

import com.jaldedex.common.retrofit.model.RequestLog
import java.util.Date
import kotlin.jvm.internal.k_2

internal object LogCreatedAt : k_2(
                RequestLog::class.java, "createdAt", "getCreatedAt()Ljava/util/Date;", 0
            ) {

    override fun get(receiver: Any?): Any? = (receiver as RequestLog).createdAt

    override fun set(receiver: Any?, value: Any?) {
                (receiver as RequestLog).createdAt = value as Date
            }

}
