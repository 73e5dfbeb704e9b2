package com.evtedor.livescores.presentation.ui.atmosphere.dialog

import com.evtedor.livescores.presentation.ui.atmosphere.dialog.status.MediaUploadStatus

/** Told when the media picker closes, with the state of the upload it started. */
interface AtmosphereMediaPickerDialogDismiss {
    fun onDismiss(mediaUploadStatus: MediaUploadStatus)
}
