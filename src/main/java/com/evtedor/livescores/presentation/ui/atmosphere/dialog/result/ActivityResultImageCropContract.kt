package com.evtedor.livescores.presentation.ui.atmosphere.dialog.result

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.activaweb.matchendirect.R
import com.yalantis.ucrop.UCrop

/** Launch [ImageCropLauncher] and receive [Uri] with an activity */
class ActivityResultImageCropContract(
    private val fragment: Fragment
) : ActivityResultContract<ImageCropLauncher, Uri>() {

    /** Synchronous results */
    override fun getSynchronousResult(
        context: Context,
        input: ImageCropLauncher
    ): SynchronousResult<Uri>? {
        // Returning null means the crop activity is always launched.
        return null
    }

    /** Create a crop intent. */
    override fun createIntent(context: Context, input: ImageCropLauncher): Intent {
        val options = UCrop.Options()
        options.setToolbarColor(ContextCompat.getColor(context, R.color.colorBlack));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.colorBlack));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(context, R.color.colorWhite));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.colorWhite));
        return UCrop.of(input.imageUri, input.destinationUri)
            // Set the aspect ratio for crop bounds for a given image.
            .withAspectRatio(input.aspectRatio.x, input.aspectRatio.y)
            // UCrop options like styles, color, stroke
            .withOptions(options)
            .getIntent(fragment.requireActivity())
    }

    /** Analyze the result of the [createIntent] */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri {
        val result = intent?.let { UCrop.getOutput(it) }
        // resultCode is ignored. A cancelled crop or missing output returns a parsed empty Uri,
        // never null.
        return result ?: Uri.parse("")
    }
}
