package com.github.fennoza.android.retrofit

import com.github.fennoza.android.util.replaceBinaryChars
import okhttp3.logging.HttpLoggingInterceptor

/**
 * If Content-Type: image/ or Content-Type: multipart/ is found after POST request,
 * replace binary characters of the remaining than the default Logger.
 */
internal class HttpLoggingInterceptorCustomLogger: HttpLoggingInterceptor.Logger {
    /**
     * Set once an image/ or multipart/ Content-Type line follows a POST line. Every later line
     * then has binary characters replaced until a line with "-->" or "<--" ends the mode.
     */
    private var binaryBody = false
    private var postStarted = false

    override fun log(message: String) {
        if (binaryBody) {
            // In binary, only end request if "-->" or "<--" is found
            if (message.contains("-->") || message.contains("<--")) {
                // The boundary line clears both flags and is logged unchanged, so detection starts
                // over with the next request.
                postStarted = false
                binaryBody = false

                HttpLoggingInterceptor.Logger.DEFAULT.log(message)
                return
            }
        } else {
            // If we haven't talk about POST yet, check for them
            if (postStarted.not() && message.contains("--> POST")) {
                // A POST line only arms detection; a matching Content-Type line with no POST
                // before it leaves lines unaltered.
                postStarted = true
            } else if ( // We have talked about POSTs, check if image/multipart Content-Type is found
                postStarted && (message.contains("Content-Type: image/") || message.contains("Content-Type: multipart/"))
            ) {
                binaryBody = true

                // The Content-Type header line itself is logged as is; only the lines after it are
                // altered.
                HttpLoggingInterceptor.Logger.DEFAULT.log(message)
                return
            }
        }

        if (binaryBody) {
            // modify binary data
            HttpLoggingInterceptor.Logger.DEFAULT.log(message.replaceBinaryChars())
        } else {
            // use the default logger logger
            HttpLoggingInterceptor.Logger.DEFAULT.log(message)
        }
    }
}
