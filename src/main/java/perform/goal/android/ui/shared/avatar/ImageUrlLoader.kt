/*
 * Loads an image from a nullable URL into an ImageView.
 */
package perform.goal.android.ui.shared.avatar

import android.content.Context
import android.widget.ImageView

interface ImageUrlLoader {
    fun load(context: Context, url: String?, imageView: ImageView)
}
