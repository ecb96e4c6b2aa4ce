package com.github.fennoza.android.retrofit

import com.github.fennoza.android.util.replaceBinaryChars
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import java.util.logging.Level

/**
 * Logs the message to use java util logging, but use
 * [replaceBinaryChars] to replace non printable characters
 */
class DumpCurlLogger: Logger {
    override fun log(message: String) {
        // Logged at WARNING under the CurlInterceptor class name. Replacing non-printable
        // characters keeps binary bodies from corrupting the log.
        java.util.logging.Logger.getLogger(CurlInterceptor::class.java.name)
            .log(Level.WARNING, message.replaceBinaryChars())
    }
}
