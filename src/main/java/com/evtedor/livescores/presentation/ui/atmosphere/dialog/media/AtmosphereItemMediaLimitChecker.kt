/*
 * Checks a picked file against a size limit and, for videos, a duration limit. It returns null
 * when the uri has no path or no file exists there.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog.media

import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.util.concurrent.TimeUnit

class AtmosphereItemMediaLimitChecker {

    fun check(selectedImage: Uri, type: MediaType): Boolean? {
        if (selectedImage.path != null && selectedImage.path!!.isNotEmpty()) {
            val file = File(selectedImage.path!!)
            if (!file.exists()) {
                return null
            }
            return checkFile(file, type)
        }
        return null
    }

    private fun checkFile(file: File, type: MediaType): Boolean {
        return when (type) {
            MediaType.IMAGE -> checkSize(file)
            // Videos must pass both checks; NONE always fails.
            MediaType.VIDEO -> checkLength(file) && checkSize(file)
            MediaType.NONE -> false
        }
    }

    private fun checkLength(file: File): Boolean {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(file.path)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Converts milliseconds to whole seconds by truncating: 15999 ms gives 15 and passes, and
        // 16000 ms fails. A missing duration counts as 0 and passes.
        val timeInMillisec =
            TimeUnit.SECONDS.convert(time?.toLong() ?: 0, TimeUnit.MILLISECONDS)
        retriever.release()
        return timeInMillisec <= 15
    }

    private fun checkSize(file: File): Boolean {
        // The size in whole KiB must stay under 30720, so a 31457279-byte file gives 30719 and
        // passes, while 31457280 bytes gives 30720 and fails.
        return file.length() / 1024 < 1024 * 30L
    }

    companion object
}
