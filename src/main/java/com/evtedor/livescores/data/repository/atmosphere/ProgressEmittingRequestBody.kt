/*
 * Streams a file as an HTTP request body while publishing upload progress. writeTo copies the file
 * through a 1024-byte buffer into the sink and, after each chunk, pushes a model holding the
 * percentage and the file name to a subject.
 */
package com.evtedor.livescores.data.repository.atmosphere

import com.evtedor.livescores.rx.SchedulerProvider

import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileInputStream

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

class ProgressEmittingRequestBody(private val mediaType: String,
                                  private val file: File,
                                  private val schedulerProvider: SchedulerProvider) : RequestBody() {
    /**
     * PublishSubject delivers only events emitted after a subscriber attaches, so earlier progress
     * is not replayed.
     */
    private val progressSubject = PublishSubject.create<ProgressEmittingItemModel>()

    override fun contentType() = MediaType.parse(mediaType)

    // Writes the file in chunks and emits the upload percentage after each chunk
    override fun writeTo(sink: BufferedSink) {
        FileInputStream(file).use { inputStream ->
            val buffer = ByteArray(1024)
            val length = file.length()
            var totalBytesRead = 0L
            try {
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) break

                    totalBytesRead += read
                    sink.write(buffer, 0, read)
                    // The percentage is the running byte total over the file length, truncated:
                    // 512 of 2048 bytes gives 25, and 3000 of 4096 gives 73.
                    val progressEmittingItemModel = ProgressEmittingItemModel(((totalBytesRead.toDouble() / length) * 100.00).toInt(),file.name)
                    progressSubject.onNext(progressEmittingItemModel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The error goes to progress subscribers and is then rethrown, so the request
                // fails.
                progressSubject.onError(e)
                throw e
            }
        }
    }

    companion object
}
