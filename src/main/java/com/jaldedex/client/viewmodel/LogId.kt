/*
 * Reads and writes RequestLog.id for Any? receivers; set accepts any Number and truncates it with
 * toInt, so 7.9 becomes 7.
 */
package com.jaldedex.client.viewmodel

import com.jaldedex.common.retrofit.model.RequestLog
import kotlin.jvm.internal.k_2

internal object LogId : k_2(
                RequestLog::class.java, "id", "getId()I", 0
            ) {

    override fun get(receiver: Any?): Any? = (receiver as RequestLog).id

    override fun set(receiver: Any?, value: Any?) {
                (receiver as RequestLog).id = (value as Number).toInt()
            }

}
