package com.evtedor.livescores.presentation.ui.atmosphere.dialog.result

import android.net.Uri

/** The inputs required for opening Android Activities for images and cropping them */
data class ImageCropLauncher(
    val imageUri: Uri,
    val destinationUri: Uri,
    val aspectRatio: CropAspectRatio = CropAspectRatio(1f, 1f),
)
