/*
 * Links each upload status to the numeric id sent through the dialog arguments and to the layout
 * shown for it.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog.status

import com.activaweb.matchendirect.R

enum class MediaUploadStatus(val id: Int, val layout: Int) {
    UPLOADING(id = 1, layout = R.layout.dialog_atmosphere_media_uploading),
    ERROR(id = 2, layout = R.layout.dialog_atmosphere_media_error),
    SUCCESS(id = 3, layout = R.layout.dialog_atmosphere_media_success);

    companion object {
        /**
         * Finds the status by a linear search; an unmatched id such as 0 falls back to UPLOADING.
         */
        fun getStatusByID(statusID: Int) = values().firstOrNull { it.id == statusID } ?: UPLOADING
    }
}
