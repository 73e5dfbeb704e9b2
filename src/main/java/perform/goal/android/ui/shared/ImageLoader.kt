/*
 * Loads an image into an ImageView from either a Uri or a URL string.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.net.Uri
import android.widget.ImageView

interface ImageLoader {
    fun loadImage(context: Context, imageUri: Uri, imageView: ImageView)

    fun loadImageURL(context: Context, imageUri: String, imageView: ImageView)
}
