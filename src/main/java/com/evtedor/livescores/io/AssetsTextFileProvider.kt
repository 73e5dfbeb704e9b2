/*
 * Reads a text file from the app's assets and returns its whole content as one string, with the
 * lines joined and no separators between them. getTextFromAssetsFile opens the asset, wraps it in
 * a reader chain, and passes the reader to a helper that copies the lines. Any exception is
 * rethrown as AssetsTextFileException, and the finally block closes whatever was opened.
 */
package com.evtedor.livescores.io

import android.content.Context

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class AssetsTextFileProvider constructor(private val context: Context) {
    fun getTextFromAssetsFile(fileSource: String): String {

        // These are nullable and declared outside the try, so the finally block can close whatever
        // was opened before a failure.
        var inputStream: InputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null
        val text = StringBuilder()

        try {
            inputStream = context.resources.assets.open(fileSource)
            inputStreamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(inputStreamReader)

            lineFromBufferToBuilder(bufferedReader, text)
        } catch (exception: Exception) {
            // Only exception.toString() is carried over, as the message of the new exception.
            throw AssetsTextFileException(exception.toString())
        } finally {
            closeStreamsAndReaders(inputStream, inputStreamReader, bufferedReader)
        }
        return text.toString()
    }

    // Appends every remaining line without line separators.
    private fun lineFromBufferToBuilder(bufferedReader: BufferedReader, text: StringBuilder) {
        var line = bufferedReader.readLine()
        while (line != null) {
            text.append(line)
            line = bufferedReader.readLine()
        }
    }


    /**
     * Each argument may be null if opening failed before it was created, so each close uses a safe
     * call. A close failure is rethrown as AssetsTextFileException.
     */
    private fun closeStreamsAndReaders(inputStream: InputStream?, inputStreamReader: InputStreamReader?, bufferedReader: BufferedReader?) {
        try {
            inputStreamReader?.close()
            inputStream?.close()
            bufferedReader?.close()
        } catch (e: Exception) {
            throw AssetsTextFileException(e.toString())
        }
    }

}
