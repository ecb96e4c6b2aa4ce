/*
 * Streams a file into an OkHttp request body while publishing the upload percentage, from 0 to
 * 100, to a LiveData. Each writeTo call increments a counter and copies the file to the sink in
 * bufferSize chunks. It reports progress only once the counter exceeds
 * ignoreFirstNumberOfWriteToCalls.
 */
package com.github.fennoza.android.retrofit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A request body that will report its progress to a live data
 */
class ProgressRequestBody @JvmOverloads constructor(
    val file: File,
    val contentType: MediaType?,
    val ignoreFirstNumberOfWriteToCalls: Int = 0
) : RequestBody() {
    /**
     * Never reset, so a body written twice on the same instance sees 1 and then 2.
     */
    var numWriteToCalls = 0
        private set

    var bufferSize = 2048

    private val progressLiveData = MutableLiveData<Float>()

    /**
     * The observable progress
     */
    val progress: LiveData<Float> = progressLiveData

    override fun contentLength() = file.length()

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        numWriteToCalls++

        val fileLength = file.length()
        val buffer = ByteArray(bufferSize)
        FileInputStream(file).use { `in` ->
            var read = `in`.read(buffer)
            var uploaded = 0L
            var lastProgress = 0f
            while (read != -1) {
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
                read = `in`.read(buffer)

                // Ignored calls still write every byte; only progress reporting is skipped.
                if (numWriteToCalls <= ignoreFirstNumberOfWriteToCalls) {
                    continue
                }

                // update progress
                val currentProgress = uploaded.toFloat() / fileLength.toFloat() * 100
                // Posts on a rise of more than one point or at completion. For a 1,000,000-byte
                // file, each 2048-byte chunk adds about 0.2, so roughly every fifth chunk reports;
                // an empty file never enters the loop.
                if (currentProgress - lastProgress > 1
                    || currentProgress == 100f) {
                    // LiveData.setValue must run on the main thread, so each update is launched
                    // there.
                    GlobalScope.launch(Dispatchers.Main) {
                        progressLiveData.value = currentProgress
                    }

                    lastProgress = currentProgress
                }
            }
        }
    }

    companion object {
        /**
         * Converts an arbitrary file to a [ProgressRequestBody] which reports
         * the progress of every write to call.
         */
        fun File.asProgressRequestBody(contentType: MediaType? = null): ProgressRequestBody {
            return ProgressRequestBody(
                this,
                contentType
            )
        }
    }
}
